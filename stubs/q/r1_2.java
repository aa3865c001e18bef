package q;

/**
 * Stand-in for a Compose foundation scroll scope holder (a = its scrolling logic): only library
 * lambda bodies in app classes reach it (not run here).
 */
public class r1_2 {

  public t1_2 a;
}
