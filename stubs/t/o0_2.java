package t;

/** Stand-in for Compose foundation's RowMeasurePolicy (kind "row"). */
public class o0_2 extends layout.RowPolicy {}
