package app.layout;

/** Stand-in for Compose foundation's ColumnMeasurePolicy under this file's (misleading) name. */
public class RowMeasurePolicy extends x1.a0_2 {}
