package composition;

import compose.UiNode;
import java.util.Map;

/**
 * Composer name of WelcomeContent and the last class of the composer chain: the live composer is
 * one of these, so it passes every cast to o0.q_2, runtime.Composer, app.runtime.Composer,
 * app.runtime.UiComposer and runtime.UiComposer.
 */
public class Composer extends runtime.UiComposer {

  public Composer(UiNode rootNode, Map<Object, Object> rootLocals) {
    super(rootNode, rootLocals);
  }
}
