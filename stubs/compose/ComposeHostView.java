package compose;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ComposeView: a real ViewGroup that composes its content once attached, with
 * LocalContext (the view's context) and LocalConfiguration provided, recomposes on invalidation
 * and disposes the composition (effects, coroutine scope) when detached. It holds the root of
 * the node tree, prints the screen as text and clicks or types into a node found by its text.
 */
public class ComposeHostView extends FrameLayout {

  public final UiNode root = new UiNode("Root");
  private w4.p_2 content;
  private composition.Composer composer;
  private app.tasks.TaskScope scope;

  public ComposeHostView(Context context) {
    super(context);
  }

  /**
   * The parent is ignored, unlike ComposeView, which composes as a child of the given parent
   * composition.
   */
  public void setParentCompositionContext(Object parent) {}

  public void setContent(w4.p_2 content) {
    this.content = content;
    if (isAttachedToWindow()) {
      compose();
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (content != null) {
      compose();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (composer != null) {
      composer.dispose();
      kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
      composer = null;
    }
    super.onDetachedFromWindow();
  }

  private void compose() {
    if (composer == null) {
      // Only these locals are provided, whereas ComposeView also provides LocalView and others.
      Map<Object, Object> locals = new HashMap<>();
      locals.put(AndroidCompositionLocals_androidKt.b, getContext());
      locals.put(AndroidCompositionLocals_androidKt.a, getResources().getConfiguration());
      locals.put(ComposeHostView.class, this); // the view AndroidView adds its views to
      composer = new composition.Composer(root, locals);
      scope = new app.tasks.TaskScope();
      composer.scope = scope;
    }
    composer.setContent(content);
  }

  /** The screen as indented text. */
  public String screenText() {
    return root.dump();
  }

  /** Clicks the node with this text or content description; the recomposition shows at once. */
  public void click(String textOrDescription) {
    root.find(textOrDescription).click();
    recompose();
  }

  /** Types into the field with this label or value. */
  public void type(String fieldLabelOrValue, String text) {
    root.find(fieldLabelOrValue).type(text);
    recompose();
  }

  private void recompose() {
    if (composer != null) {
      composer.recomposeIfInvalid();
    }
  }
}
