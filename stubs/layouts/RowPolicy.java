package layouts;

/** Stand-in for Compose foundation's RowMeasurePolicy under this file's name. */
public class RowPolicy extends app.layout.ColumnMeasurePolicy {}
