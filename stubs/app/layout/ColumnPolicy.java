package app.layout;

/** Stand-in for Compose foundation's ColumnMeasurePolicy under this file's name. */
public class ColumnPolicy extends RowMeasurePolicy {}
