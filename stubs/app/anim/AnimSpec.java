package app.anim;

/**
 * Stand-in for Compose animation's AnimationSpec (a type); only library lambda bodies in app
 * classes reach it (not run here).
 */
public interface AnimSpec {}
