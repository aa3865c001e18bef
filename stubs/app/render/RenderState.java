package app.render;

/**
 * Stand-in for a Compose library state type; only library lambda bodies in app classes reach it
 * (not run here).
 */
public class RenderState {}
