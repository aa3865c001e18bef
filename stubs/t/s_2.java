package t;

/** Stand-in for Compose foundation's ColumnMeasurePolicy (kind "column"). */
public class s_2 extends layout.ColumnPolicy {}
