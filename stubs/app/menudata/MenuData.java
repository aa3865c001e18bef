package app.menudata;

/**
 * Stand-in for Compose foundation's TextContextMenuData; only library lambda bodies in app classes
 * reach it (not run here).
 */
public class MenuData {}
