package lang;

/** Stands in for kotlin.Unit under a readable name (same value as k4.k_2.a). */
public interface Unit extends k4.k_2 {
  Unit INSTANCE = app.base.UnitValue.INSTANCE;
}
