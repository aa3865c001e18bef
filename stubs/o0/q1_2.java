package o0;

/** Stand-in for Compose's RecomposeScopeImpl under its R8 name: d is the restart lambda. */
public class q1_2 extends runtime.RestartScope {

  public Object d;
}
