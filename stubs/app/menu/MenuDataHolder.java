package app.menu;

/**
 * Stand-in for Compose foundation's text context-menu data holder; only library lambda bodies in
 * app classes reach it (not run here).
 */
public class MenuDataHolder {}
