package common;

/** Stands in for kotlin.Unit under a readable name (same value as k4.k_2.a). */
public interface UnitValue extends base.UnitValue {
  UnitValue INSTANCE = app.base.UnitValue.INSTANCE;
}
