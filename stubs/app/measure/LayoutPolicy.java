package app.measure;

/** Stand-in for Compose UI's MeasurePolicy under this file's name (the box policy, kind "box"). */
public class LayoutPolicy extends x1.a0_2 {}
