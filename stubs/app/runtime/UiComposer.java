package app.runtime;

import compose.UiNode;
import java.util.Map;

/** Composer name of app/ui/compose; the behaviour is in runtime.Composer. */
public class UiComposer extends Composer {

  public long keyHash;

  public UiComposer(UiNode rootNode, Map<Object, Object> rootLocals) {
    super(rootNode, rootLocals);
  }

  @Override
  protected void sync(boolean inserting, long hash) {
    super.sync(inserting, hash);
    keyHash = hash;
  }

  public boolean shouldRender(int flags, boolean changed) {
    return shouldExecute(flags, changed);
  }

  public void skipGroup() {
    skipToGroupEnd();
  }

  public Object nextSlot() {
    return rememberedValue();
  }

  public void storeSlot(Object value) {
    updateRememberedValue(value);
  }

  public boolean changedLong(long value) {
    return changed(value);
  }

  public void startGroup(int key) {
    startReplaceGroup(key);
  }

  public void endGroup(boolean isNode) {
    end(isNode);
  }

  public void startNode() {
    startReusableNode();
  }

  public w0.f localMap() {
    return currentCompositionLocalMap();
  }
}
