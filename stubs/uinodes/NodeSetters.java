package uinodes;

import z1.g_2;

/** Stand-in for ComposeUiNode.Companion's constructor and setters (readable name of z1.g_2). */
public final class NodeSetters {

  public static final z1.z_2 CONSTRUCTOR = g_2.b;
  public static final z1.f SET_MODIFIER = g_2.c;
  public static final z1.f SET_LOCALS = g_2.d;
  public static final z1.f SET_MEASURE_POLICY = g_2.e;
  public static final z1.f SET_KEY_HASH = g_2.f_2;
}
