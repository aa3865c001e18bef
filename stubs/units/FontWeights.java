package units;

/** Stand-in for Compose text's FontWeight constants under this file's name (o2.m_2). */
public final class FontWeights {

  private FontWeights() {}

  public static final o2.m_2 BOLD = o2.m_2.h;
}
