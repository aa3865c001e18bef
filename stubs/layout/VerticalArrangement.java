package layout;

/** Stand-in for Compose foundation's Arrangement.Vertical under this file's name. */
public interface VerticalArrangement {}
