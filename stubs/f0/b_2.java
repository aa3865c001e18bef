package f0;

/**
 * Stand-in for a material3 internal value type passed to a library renderer: only library lambda
 * bodies in app classes reach it (not run here).
 */
public class b_2 {}
