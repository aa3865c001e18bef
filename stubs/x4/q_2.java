package x4;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef (d = element). */
public final class q_2 {
  public float d;
}
