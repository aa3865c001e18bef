package app.base;

/** Stands in for kotlin.Unit: the one Unit object, seen under all the Unit names. */
public final class UnitValue implements common.UnitValue {
  public static final UnitValue INSTANCE = new UnitValue();

  private UnitValue() {}

  @Override
  public String toString() {
    return "kotlin.Unit";
  }
}
