package x4;

/** Stands in for kotlin.jvm.internal.Intrinsics (a = areEqual), handing on to the real one. */
public class j_2 {
  public static boolean a(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }
}
