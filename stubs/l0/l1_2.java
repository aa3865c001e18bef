package l0;

/**
 * Stand-in for material3's ModalBottomSheet: a "sheet" node keeping onDismissRequest and composing
 * its drag handle and content (with a ColumnScope) while the app composes it; f =
 * rememberModalBottomSheetState.
 */
public final class l1_2 {

  private l1_2() {}

  public static void a(
      Object onDismissRequest,
      Object modifier,
      o2_2 sheetState,
      float sheetMaxWidth,
      Object shape,
      long containerColor,
      long contentColor,
      float tonalElevation,
      long scrimColor,
      Object dragHandle,
      Object contentWindowInsets,
      Object properties,
      Object content,
      Object composer,
      int changed) {
    compose.UiNode node = compose.Components.begin(composer, "sheet", modifier);
    node.props.put("onDismiss", onDismissRequest);
    compose.Components.slot(dragHandle, composer);
    compose.Components.scoped(content, composer);
    compose.Nodes.end(composer);
  }

  public static o2_2 f(int flags, int mask, Object composer) {
    // Makes a new state on every call, where rememberModalBottomSheetState keeps one across
    // recompositions.
    return new o2_2();
  }
}
