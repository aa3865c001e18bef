package k4;

/** Stands in for kotlin.Unit; the one value is app.base.UnitValue.INSTANCE. */
public interface k_2 {
  k_2 a = app.base.UnitValue.INSTANCE;
}
