package t;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose foundation's WindowInsetsHolder: v is its per-View map (read, never used);
 * c, e, f are the status-bar, navigation-bar and system-bar insets (inert values).
 */
public class v0_2 {

  public static final WeakHashMap<Object, Object> v = new WeakHashMap<>();

  public final a_2 c = new a_2("statusBars");

  public final a_2 e = new a_2("navigationBars");

  public final a_2 f = new a_2("systemBars");
}
