package app.runtime;

import compose.UiNode;
import java.util.Map;

/** Composer name of CollectScreen and DeferredAction2; the behaviour is in runtime.Composer. */
public class Composer extends o0.q_2 {

  public Composer(UiNode rootNode, Map<Object, Object> rootLocals) {
    super(rootNode, rootLocals);
  }

  public w0.f getCurrentLocalMap() {
    return currentCompositionLocalMap();
  }
}
