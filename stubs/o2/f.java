package o2;

import android.graphics.Typeface;

/**
 * Stand-in for Compose text's FontFamilyResolverImpl: b resolves a family, weight and style to the
 * machine's typeface (the default family when none is named).
 */
public class f {

  public t_2 b(r_2 family, m_2 weight, int style, int synthesis) {
    Typeface base = family == null ? Typeface.DEFAULT : family.a;
    // Ignores synthesis, which the Compose resolver applies.
    return new t_2(Typeface.create(base, weight.a, style == 1));
  }
}
