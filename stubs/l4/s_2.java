package l4;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList (d = INSTANCE), handing on to the real one. */
public final class s_2 {
  public static final List d = kotlin.collections.CollectionsKt.emptyList();
}
