package app.layout;

/** Stand-in for Compose foundation's RowMeasurePolicy under this file's (misleading) name. */
public class ColumnMeasurePolicy extends x1.a0_2 {}
