package runtime;

import compose.UiNode;
import java.util.Map;

/** Composer name of the src/app/payment files; the behaviour is in runtime.Composer. */
public class UiComposer extends app.runtime.UiComposer {

  public long compositeKeyHash;

  public UiComposer(UiNode rootNode, Map<Object, Object> rootLocals) {
    super(rootNode, rootLocals);
  }

  @Override
  protected void sync(boolean inserting, long hash) {
    super.sync(inserting, hash);
    compositeKeyHash = hash;
  }
}
