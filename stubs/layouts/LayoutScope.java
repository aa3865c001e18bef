package layouts;

/** Stand-in for Compose foundation's ColumnScope under this file's name (t.t_2). */
public interface LayoutScope {}
