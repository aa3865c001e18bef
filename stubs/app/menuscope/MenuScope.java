package app.menuscope;

/**
 * Stand-in for Compose foundation's text context-menu builder scope (items); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class MenuScope {

  public Items items;

  /** The scope's item list. */
  public static class Items {

    /**
     * Always throws, whereas the library scope appends the item.
     */
    public void append(Object item) {
      throw new UnsupportedOperationException();
    }
  }
}
