package l4;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10). */
public class m_2 {
  public static int P(Iterable items) {
    return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
  }
}
