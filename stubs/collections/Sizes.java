package collections;

/** Stands in for kotlin collectionSizeOrDefault under a readable name. */
public class Sizes extends l4.m_2 {
  public static int sizeOrDefault(Iterable items) {
    return P(items);
  }
}
