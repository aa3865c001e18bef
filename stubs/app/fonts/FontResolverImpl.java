package app.fonts;

/**
 * Stand-in for Compose text's FontFamilyResolverImpl under this file's name; only library lambda
 * bodies in app classes reach it (not run here).
 */
public class FontResolverImpl implements FontResolver {

  public Object resolve(FontFamilyRef family, Weight weight, int style, int synthesis) {
    // Always throws, whereas the real resolver returns the resolved typeface state.
    throw new UnsupportedOperationException();
  }
}
