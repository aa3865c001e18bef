package app.collections;

/** Stands in for kotlin joinToString$default under a readable name. */
public class Joiner extends l4.l_2 {
  public static String join(Iterable items, CharSequence separator, CharSequence prefix,
      CharSequence postfix, w4.l_2 transform, int mask) {
    return X(items, separator, prefix, postfix, transform, mask);
  }
}
