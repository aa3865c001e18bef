package t1;

/** Stand-in for Compose UI's PointerInputChange: c = position, g = previous position. */
public class r_2 {

  public long c;

  public long g;
}
