package app.layout;

/** Stand-in for Compose foundation's Column/Row scope under this file's name (t.t_2). */
public interface LayoutScope {}
