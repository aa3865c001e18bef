package androidx.compose.ui.viewinterop;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose UI's AndroidView: an "androidView" node keeping its factory and update
 * callbacks (props "factory", "update"). The factory makes the View once, with the composition's
 * context; it is added to the host view while the node is in the composition and removed when
 * it leaves; update (when given) runs on every pass. Nothing is measured or drawn.
 */
public final class a_2 {

  private a_2() {}

  public static void b(
      Object factory, Object modifier, Object update, Object composer, int changed, int mask) {
    runtime.Composer c = (runtime.Composer) composer;
    compose.UiNode node = compose.Nodes.begin(c, "androidView");
    node.modifier = modifier;
    node.props.put("factory", factory);
    node.props.put("update", update);
    Object held = c.rememberedValue();
    if (held == o0.l_2.a) {
      View view = (View) ((w4.l_2) factory).h(
          c.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
      held = new Held(view, (ViewGroup) c.currentLocals().values.get(compose.ComposeHostView.class));
      c.updateRememberedValue(held);
    }
    // Update runs inline during composition, whereas Compose runs it after the view is attached
    // and again when state it reads changes.
    if (update != null) {
      ((w4.l_2) update).h(((Held) held).view);
    }
    compose.Nodes.end(c);
  }

  /** The view, in the host view from entering the composition to leaving it. */
  static final class Held extends runtime.Composer.Effect {
    final View view;
    final ViewGroup host;

    Held(View view, ViewGroup host) {
      this.view = view;
      this.host = host;
    }

    @Override
    protected void remembered() {
      host.addView(view);
    }

    @Override
    protected void forgotten() {
      host.removeView(view);
    }
  }
}
