package o;

/** Stand-in for Compose foundation's ScrollState: inert (nothing scrolls here). */
public class o1_2 extends scroll.ScrollPosition {}
