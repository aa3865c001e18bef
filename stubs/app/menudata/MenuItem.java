package app.menudata;

/**
 * Stand-in for a Compose foundation text context-menu item (label, icon); only library lambda
 * bodies in app classes reach it (not run here).
 */
public class MenuItem {

  public String label;

  public int iconId;
}
