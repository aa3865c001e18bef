package app.animation;

/**
 * Stand-in for a Compose foundation snapping helper; only library lambda bodies in app classes
 * reach it (not run here).
 */
public interface Snapper {

  float adjust(float delta);
}
