package t;

/** Stand-in for Compose foundation's Arrangement.Vertical. */
public interface g_2 extends layout.VerticalArrangement {}
