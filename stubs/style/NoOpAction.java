package style;

/** Stand-in for Compose text's TextAlign under this file's name (v2.k_2). */
public class NoOpAction extends v2.k_2 {

  public NoOpAction(int value) {
    super(value);
  }
}
