package layout;

/** Stand-in for Compose foundation's ColumnMeasurePolicy under this file's name. */
public class MeasurePolicyValue extends MeasurePolicyResult {}
