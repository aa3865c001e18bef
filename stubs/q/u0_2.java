package q;

/** Stand-in for Compose foundation's gesture Orientation. */
public enum u0_2 {
  Vertical,
  Horizontal
}
