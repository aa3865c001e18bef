package tuple;

/** Stands in for kotlin.Triple under a readable name (first, second, third). */
public class Trio extends k4.i_2 {
  public final Object first;
  public final Object second;
  public final Object third;

  public Trio(Object first, Object second, Object third) {
    super(first, second, third);
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
