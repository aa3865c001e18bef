package app.lang;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef under a readable name (value = element). */
public final class FloatHolder {
  public float value;
}
