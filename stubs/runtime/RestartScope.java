package runtime;

/**
 * Stand-in for Compose's RecomposeScopeImpl (readable name): keeps the app's restart lambda, set
 * as block or updateBlock (o0.q1_2 adds the R8 name d). The whole root recomposes on
 * invalidation, so the lambda is kept, not called.
 */
public class RestartScope {

  public Object block;

  public Object updateBlock;
}
