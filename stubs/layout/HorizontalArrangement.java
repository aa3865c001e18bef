package layout;

/** Stand-in for Compose foundation's Arrangement.Horizontal under this file's name. */
public interface HorizontalArrangement {}
