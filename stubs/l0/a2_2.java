package l0;

/**
 * Stand-in for material3's RadioButtonColors (also the checkbox colours here): a selected, b
 * unselected, c disabled selected, d disabled unselected.
 */
public class a2_2 {

  public final long a;
  public final long b;
  public final long c;
  public final long d;

  public a2_2(long selected, long unselected, long disabledSelected, long disabledUnselected) {
    this.a = selected;
    this.b = unselected;
    this.c = disabledSelected;
    this.d = disabledUnselected;
  }
}
