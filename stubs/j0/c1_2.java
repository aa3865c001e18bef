package j0;

/**
 * Stand-in for a material3 internal state type (drawer / scaffold state): only library lambda
 * bodies in app classes reach it (not run here).
 */
public class c1_2 {}
