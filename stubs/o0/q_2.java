package o0;

import compose.UiNode;
import java.util.Map;

/**
 * Stand-in for Compose's ComposerImpl under its R8 name and member names; the behaviour is in
 * runtime.Composer. Field Q is the inserting flag and R the composite key hash, kept in step.
 */
public class q_2 extends runtime.Composer {

  public boolean Q;

  public long R;

  public q_2(UiNode rootNode, Map<Object, Object> rootLocals) {
    super(rootNode, rootLocals);
  }

  @Override
  protected void sync(boolean inserting, long hash) {
    super.sync(inserting, hash);
    Q = inserting;
    R = hash;
  }

  public void W(int key) {
    startRestartGroup(key);
  }

  public q1_2 s() {
    return endRestartGroup();
  }

  /** shouldExecute with R8's argument order: (changed & 1, changed bits differ). */
  public boolean N(int flags, boolean changed) {
    return shouldExecute(flags, changed);
  }

  public void Q() {
    skipToGroupEnd();
  }

  public Object K() {
    return rememberedValue();
  }

  public void e0(Object value) {
    updateRememberedValue(value);
  }

  public boolean f(Object value) {
    return changed(value);
  }

  public boolean h(Object value) {
    return changedInstance(value);
  }

  public boolean d(int value) {
    return changed(value);
  }

  public boolean e(long value) {
    return changed(value);
  }

  public boolean g(boolean value) {
    return changed(value);
  }

  public boolean c(float value) {
    return changed(value);
  }

  public void V(int key) {
    startReplaceGroup(key);
  }

  public void q(boolean isNode) {
    end(isNode);
  }

  public void X() {
    startReusableNode();
  }

  public void k(Object factory) {
    createNode(factory);
  }

  public void h0() {
    useNode();
  }

  public w0.f l() {
    return currentCompositionLocalMap();
  }

  public Object j(Object local) {
    return consume(local);
  }

  /** startDefaults: a group of its own. */
  public void S() {
    startReplaceGroup(-127);
  }

  /** endDefaults. */
  public void r() {
    end(false);
  }

  /** getDefaultsInvalid: defaults are never invalidated apart from a recomposition. */
  public boolean x() {
    return false;
  }
}
