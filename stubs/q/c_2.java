package q;

/**
 * Stand-in for a Compose foundation gesture internal type: only library lambda bodies in app
 * classes reach it (not run here).
 */
public class c_2 {}
