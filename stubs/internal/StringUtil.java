package internal;

/** Stands in for kotlin Intrinsics.throwUninitializedPropertyAccessException. */
public class StringUtil {
  public static void throwUninitializedPropertyAccess(String name) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
  }
}
