package y0;

import java.util.ArrayList;

/** Stand-in for SnapshotKt's statics: c is the snapshot lock, h the apply-observer list. */
public final class n_2 {

  public static final Object c = new Object();

  public static Object h = new ArrayList<Object>();
}
