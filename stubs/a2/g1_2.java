package a2;

/**
 * Stand-in for a Compose UI platform internal (a session owner type): only library lambda bodies
 * in app classes reach it (not run here).
 */
public class g1_2 {}
