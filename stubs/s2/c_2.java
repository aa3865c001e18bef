package s2;

/**
 * Stand-in for a Compose text platform span holder (d = the paragraph state): only library lambda
 * bodies in app classes reach it (not run here).
 */
public class c_2 {

  public d_2 d;
}
