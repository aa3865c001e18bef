package runtime;

import android.os.Handler;
import android.os.Looper;
import compose.UiNode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Compose's ComposerImpl (readable name of the files' composer). It holds the
 * behaviour for every composer name: o0.q_2, app.runtime.Composer, app.runtime.UiComposer,
 * runtime.UiComposer and composition.Composer extend it in that order, and the live object is a
 * composition.Composer. Groups sit in a tree keyed by key and position and keep their slots
 * (remembered values) and their node; every pass re-executes the whole root content, rebuilds the
 * node tree and forgets the groups it did not visit (their effects leave). A state read during a
 * pass subscribes the composition; a write invalidates it and recomposes on the main looper.
 */
public class Composer {

  public boolean inserting;

  public long compoundKeyHash;

  private static volatile Composer composing;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable recompose = this::recomposeIfInvalid;

  /** A remembered value that starts when it enters the slot table and stops when it leaves. */
  public abstract static class Effect {
    protected void remembered() {}

    protected void forgotten() {}
  }

  static final class Group {
    final int key;
    final List<Object> slots = new ArrayList<>();
    List<Group> kids = new ArrayList<>();
    UiNode node;
    o0.q1_2 scope;

    Group(int key) {
      this.key = key;
    }
  }

  static final class Frame {
    Frame up;
    Group group;
    boolean fresh;
    int slot;
    int last = -1;
    List<Group> old;
    int oldPos;
    long hash;
    UiNode parent;
    w0.f locals;
  }

  private final Group root = new Group(0);
  private boolean rootUsed;
  private final UiNode rootNode;
  private final w0.f rootLocals;
  private w4.p_2 content;
  private Frame cur;
  private volatile boolean invalid;
  /** The composition's coroutine scope (LaunchedEffect), set by the host. */
  public kotlinx.coroutines.CoroutineScope scope;
  private final List<Effect> entered = new ArrayList<>();
  private final List<Effect> left = new ArrayList<>();
  private final List<w4.a_2> sideEffects = new ArrayList<>();

  public Composer(UiNode rootNode, Map<Object, Object> rootLocals) {
    this.rootNode = rootNode;
    this.rootLocals = new w0.f(rootLocals);
  }

  // Driving the composition (host side).

  public void setContent(w4.p_2 content) {
    this.content = content;
    compose();
  }

  /** Composes the whole root content again, then runs the effects it entered or left. */
  public void compose() {
    invalid = false;
    composing = this;
    rootNode.children.clear();
    Frame f = new Frame();
    f.group = root;
    f.fresh = !rootUsed;
    f.parent = rootNode;
    f.locals = rootLocals;
    rootUsed = true;
    push(f);
    content.f(this, 0);
    pop();
    cur = null;
    composing = null;
    runEffects();
  }

  public void recomposeIfInvalid() {
    if (invalid && content != null) {
      compose();
    }
  }

  public void dispose() {
    content = null;
    forget(root);
    root.kids = new ArrayList<>();
    root.slots.clear();
    rootUsed = false;
    runEffects();
  }

  /** The composition being composed on the main thread, if any (a state read there subscribes). */
  public static Composer composing() {
    return composing;
  }

  /** A state this composition read was written (from any thread): recompose on the main looper. */
  public void invalidate() {
    invalid = true;
    handler.removeCallbacks(recompose);
    // Posts the pass to the main looper, whereas Compose schedules recomposition through its
    // Recomposer's frame clock.
    handler.post(recompose);
  }

  private void runEffects() {
    List<Effect> out = new ArrayList<>(left);
    List<Effect> in = new ArrayList<>(entered);
    List<w4.a_2> side = new ArrayList<>(sideEffects);
    left.clear();
    entered.clear();
    sideEffects.clear();
    // Left effects are told in the order they left, while Compose tells forgotten observers in
    // reverse order.
    for (Effect e : out) {
      e.forgotten();
    }
    for (Effect e : in) {
      e.remembered();
    }
    for (w4.a_2 e : side) {
      e.a();
    }
  }

  // Groups.

  private void push(Frame f) {
    f.up = cur;
    f.old = f.fresh ? Collections.emptyList() : f.group.kids;
    f.group.kids = new ArrayList<>();
    cur = f;
    sync(f.fresh, f.hash);
  }

  private void pop() {
    Frame f = cur;
    for (Group g : f.old) {
      if (!f.group.kids.contains(g)) {
        forget(g);
      }
    }
    while (f.group.slots.size() > f.slot) {
      leave(f.group.slots.remove(f.group.slots.size() - 1));
    }
    cur = f.up;
    if (cur != null) {
      sync(cur.fresh, cur.hash);
    }
  }

  private void forget(Group g) {
    for (Object v : g.slots) {
      leave(v);
    }
    for (Group k : g.kids) {
      forget(k);
    }
  }

  private void leave(Object v) {
    if (v instanceof Effect) {
      left.add((Effect) v);
    }
  }

  /** Keeps the inserting flag and key hash of every composer name in step. */
  protected void sync(boolean inserting, long hash) {
    this.inserting = inserting;
    this.compoundKeyHash = hash;
  }

  private void start(int key) {
    Frame p = cur;
    Group g = null;
    for (int i = p.oldPos; i < p.old.size(); i++) {
      if (p.old.get(i).key == key) {
        g = p.old.get(i);
        p.oldPos = i + 1;
        break;
      }
    }
    Frame f = new Frame();
    f.fresh = g == null;
    f.group = g == null ? new Group(key) : g;
    f.hash = Long.rotateLeft(p.hash, 3) ^ key;
    f.parent = p.parent;
    f.locals = p.locals;
    p.group.kids.add(f.group);
    push(f);
  }

  public void startRestartGroup(int key) {
    start(key);
  }

  public o0.q1_2 endRestartGroup() {
    Group g = cur.group;
    pop();
    // Always returns a scope, while Compose returns null for a group that read no state, so the
    // caller's restart lambda then goes unset.
    if (g.scope == null) {
      g.scope = new o0.q1_2();
    }
    return g.scope;
  }

  public void startReplaceGroup(int key) {
    start(key);
  }

  public void startReplaceableGroup(int key) {
    start(key);
  }

  /** Ends a replace group (false) or a node group (true). */
  public void end(boolean isNode) {
    pop();
  }

  public void endNode(boolean isNode) {
    pop();
  }

  /** The whole root recomposes, so every group executes; the app passes (flags & 1, changed). */
  public boolean shouldExecute(int flags, boolean changed) {
    return true;
  }

  public void skipToGroupEnd() {
    Frame f = cur;
    for (int i = f.oldPos; i < f.old.size(); i++) {
      f.group.kids.add(f.old.get(i));
    }
    f.slot = f.group.slots.size();
  }

  // Slots.

  public Object rememberedValue() {
    Frame f = cur;
    if (!f.fresh && f.slot < f.group.slots.size()) {
      f.last = f.slot;
      return f.group.slots.get(f.slot++);
    }
    f.last = -1;
    return o0.l_2.a;
  }

  public void updateRememberedValue(Object value) {
    Frame f = cur;
    if (f.last >= 0) {
      leave(f.group.slots.set(f.last, value));
      f.last = -1;
    } else {
      if (f.slot < f.group.slots.size()) {
        leave(f.group.slots.set(f.slot, value));
      } else {
        f.group.slots.add(value);
      }
      f.slot++;
    }
    if (value instanceof Effect) {
      entered.add((Effect) value);
    }
  }

  private boolean changed(Object value, boolean identity) {
    Object old = rememberedValue();
    boolean changed = identity ? old != value : !Objects.equals(old, value);
    if (changed) {
      updateRememberedValue(value);
    }
    return changed;
  }

  public boolean changed(Object value) {
    return changed(value, false);
  }

  public boolean changedInstance(Object value) {
    return changed(value, true);
  }

  public boolean changedInt(int value) {
    return changed(value, false);
  }

  // Nodes.

  public void startReusableNode() {
    start(125);
  }

  /** Misnamed in the files (ReceiptContent): it is startReusableNode. */
  public void endReplaceableGroup() {
    startReusableNode();
  }

  public void createNode(Object factory) {
    attach(((z1.z_2) factory).create());
  }

  public void useNode() {
    UiNode n = cur.group.node;
    // Clears the reused node's children and properties so this pass rebuilds them, whereas Compose
    // keeps a reused node's children and re-applies only changed properties.
    n.children.clear();
    n.props.clear();
    attach(n);
  }

  private void attach(UiNode n) {
    cur.group.node = n;
    cur.parent.add(n);
    cur.parent = n;
  }

  /** The node of the current node group (what Updater.set and the key-hash outline write to). */
  public UiNode node() {
    return cur.group.node;
  }

  /** Updater.set: the value goes to the current node through the setter. */
  public void apply(Object value, Object setter) {
    ((z1.f) setter).set(node(), value);
  }

  /** The key-hash outline: remembers the hash and writes it to the node. */
  public void applyKeyHash(int hash, Object setter) {
    // Remembers and writes the hash on every pass, whereas Compose writes it only while inserting
    // or when it changed.
    updateRememberedValue(hash);
    apply(hash, setter);
  }

  /** stringResource inside a replace group (the R8 string outline). */
  public String groupedString(int key, int resId) {
    startReplaceGroup(key);
    String s = ((android.content.Context) consume(
        androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getString(resId);
    end(false);
    return s;
  }

  // Composition locals.

  public w0.f currentCompositionLocalMap() {
    return cur.locals;
  }

  public w0.f currentCompositionLocalScope() {
    return cur.locals;
  }

  public w0.f currentLocals() {
    return cur.locals;
  }

  public Object consume(Object local) {
    Map<Object, Object> m = cur.locals.values;
    return m.containsKey(local) ? m.get(local) : ((o0.l2_2) local).defaultValue();
  }

  /** CompositionLocalProvider: content composes in its own group with the values provided. */
  public void provide(o0.p1_2[] values, w4.p_2 content, int changed) {
    start(-1);
    Map<Object, Object> m = new HashMap<>(cur.locals.values);
    for (o0.p1_2 v : values) {
      m.put(v.local, v.value);
    }
    cur.locals = new w0.f(m);
    content.f(this, (changed >> 3) & 14);
    pop();
  }

  // Effects.

  /** LaunchedEffect: the block runs on the composition's scope until its key changes or it leaves. */
  public void launchedEffect(Object key, w4.p_2 block) {
    boolean changed = changed(key);
    Object v = rememberedValue();
    if (changed || v == o0.l_2.a) {
      updateRememberedValue(new Effect() {
        g5.f1_2 job;

        @Override
        protected void remembered() {
          job = g5.z_2.q(scope, null, block, 3);
        }

        @Override
        protected void forgotten() {
          if (job != null) {
            job.a(null);
          }
        }
      });
    }
  }

  /** DisposableEffect: the effect runs on entering; its result's dispose on leaving or key change. */
  public void disposableEffect(Object key, w4.l_2 effect) {
    boolean changed = changed(key);
    Object v = rememberedValue();
    if (changed || v == o0.l_2.a) {
      updateRememberedValue(new Effect() {
        o0.g0_2 result;

        @Override
        protected void remembered() {
          result = (o0.g0_2) effect.h(Composer.this);
        }

        @Override
        protected void forgotten() {
          result.a();
        }
      });
    }
  }

  public void sideEffect(w4.a_2 effect) {
    sideEffects.add(effect);
  }
}
