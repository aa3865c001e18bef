package l4;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for kotlin.collections.CollectionsKt (joinToString, firstOrNull, minus, filter),
 * handing on to it.
 */
public class l_2 {
  /** joinToString$default: mask bits 2, 4 and 32 default prefix, postfix and transform. */
  public static String X(Iterable items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, w4.l_2 transform, int mask) {
    // Mask bit 1, which defaults the separator to ", " in kotlin, is not read.
    return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
        (mask & 4) != 0 ? "" : postfix, -1, "...",
        (mask & 32) != 0 ? null : (kotlin.jvm.functions.Function1) transform);
  }

  public static Object U(List list) {
    return CollectionsKt.firstOrNull(list);
  }

  public static ArrayList a0(Iterable items, Object element) {
    return (ArrayList) CollectionsKt.minus(items, element);
  }

  /** filter; called from Kotlin with a trailing lambda. */
  public static <T> List<T> d0(Iterable<T> items,
      kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
    return CollectionsKt.filter(items, predicate);
  }
}
