package base;

/** Stands in for kotlin.Unit under a readable name (same value as k4.k_2.a). */
public interface UnitValue extends lang.Unit {
  UnitValue INSTANCE = app.base.UnitValue.INSTANCE;
}
