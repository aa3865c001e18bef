package layout;

/** Stand-in for Compose foundation's ColumnMeasurePolicy under this file's name. */
public class MeasurePolicyResult extends app.layout.ColumnPolicy {}
