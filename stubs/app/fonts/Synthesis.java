package app.fonts;

/**
 * Stand-in for Compose text's FontSynthesis under this file's name (value); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class Synthesis {

  public int value;
}
