package o2;

/** Stand-in for Compose text's FontWeight (a = weight 1..1000): f Normal, h Bold, i Medium. */
public class m_2 {

  public static final m_2 f = new m_2(400);
  public static final m_2 h = new m_2(700);
  public static final m_2 i = new m_2(500);

  public final int a;

  public m_2(int weight) {
    this.a = weight;
  }
}
