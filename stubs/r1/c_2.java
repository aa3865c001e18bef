package r1;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for an R8-merged class: kotlin listOf and throwIndexOverflow here; Compose UI's
 * Canvas (a, a "canvas" node keeping onDraw, not run) and painterResource (G, through the Context).
 */
public class c_2 {
  public static List D(Object element) {
    return CollectionsKt.listOf(element);
  }

  public static List E(Object[] elements) {
    return CollectionsKt.listOf(elements);
  }

  public static void L() {
    CollectionsKt.throwIndexOverflow();
  }

  public static void a(Object modifier, Object onDraw, Object composer, int changed) {
    compose.Leaf.emit(composer, "canvas", modifier).props.put("onDraw", onDraw);
  }

  public static compose.Resources.Painter G(int id, int changed, Object composer) {
    return compose.Resources.painter(id, composer);
  }
}
