package app.render;

/**
 * Stand-in for a Compose library composable target; only library lambda bodies in app classes
 * reach it (not run here).
 */
public interface Renderer {

  void render(RenderState state, Object composer, int changed);
}
