package app.units;

/**
 * Stand-in for Compose UI's IntSize boxed; only library lambda bodies in app classes reach it (not
 * run here).
 */
public class PackedSize {

  public final long packed;

  public PackedSize(long packed) {
    this.packed = packed;
  }
}
