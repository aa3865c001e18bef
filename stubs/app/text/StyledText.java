package app.text;

/**
 * Stand-in for Compose text's AnnotatedString under this file's name (text); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class StyledText {

  public String text;
}
