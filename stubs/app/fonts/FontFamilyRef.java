package app.fonts;

/**
 * Stand-in for Compose text's FontFamily under this file's name; only library lambda bodies in app
 * classes reach it (not run here).
 */
public class FontFamilyRef {}
