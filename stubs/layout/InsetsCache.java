package layout;

import java.util.WeakHashMap;

/** Stand-in for Compose foundation's WindowInsetsHolder under this file's names (t.v0_2). */
public class InsetsCache extends t.v0_2 {

  public static final WeakHashMap<Object, Object> VIEWS = v;

  /** The one holder that t.b_2.e / SystemInsets.current return. */
  public static final InsetsCache CURRENT = new InsetsCache();

  public final t.a_2 bars = e;
}
