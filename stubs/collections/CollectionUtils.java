package collections;

/** Stands in for kotlin CollectionsKt.throwIndexOverflow under a readable name. */
public class CollectionUtils extends r1.c_2 {
  public static void throwIndexOverflow() {
    L();
  }
}
