package h0;

/**
 * Stand-in for a Compose library internal type: only library lambda bodies in app classes reach it
 * (not run here).
 */
public class n_2 {}
