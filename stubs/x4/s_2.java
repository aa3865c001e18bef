package x4;

/** Stands in for kotlin.jvm.internal.Ref.LongRef (d = element). */
public final class s_2 {
  public long d;
}
