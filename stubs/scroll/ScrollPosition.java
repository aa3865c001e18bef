package scroll;

/** Stand-in for Compose foundation's ScrollState under this file's name (o.o1_2). */
public class ScrollPosition extends scrolling.ScrollPosition {}
