package b;

/** Stands in for the EdgeToEdge default light scrim colour (a). */
public final class q_2 {
  public static final int a = 0xE6FFFFFF;
}
