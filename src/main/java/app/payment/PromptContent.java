/*
 * Composable content for the two prompt buttons, chosen by kind: it either skips when nothing
 * changed or draws one text, taking the string from the options and the colour from the palette.
 */
package app.payment;

/**
 * Prompt dialog button labels: kind 0 the confirm text (subtitle) in brand colour, kind 1 the
 * dismiss text (hint) in the muted colour.
 */
public final class PromptContent implements w4.q_2 {
  public final PromptOptions options;
  public final Palette palette;
  public final int kind;

  public PromptContent(PromptOptions options, Palette palette, int kind) {
    this.options = options;
    this.palette = palette;
    this.kind = kind;
  }

  @Override
  public final Object c(Object scope, Object composerArg, Object flags) {
    o0.q_2 composer = (o0.q_2) composerArg;
    int changed = (Integer) flags;
    // When N reports no relevant change, Q skips the group and the text drawn last time stays.
    if (!composer.N(changed & 1, (changed & 17) != 16)) {
      composer.Q();
    } else if (kind == 0) {
      l0.z2_2.b(options.subtitle, null, palette.brand, 0L, o2.m_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034);
    } else {
      // Any kind other than 0 lands here and draws the hint.
      l0.z2_2.b(options.hint, null, palette.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
    return k4.k_2.a;
  }
}
