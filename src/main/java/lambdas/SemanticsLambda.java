/*
 * Holds an optional text and a kind; the one-argument constructor leaves text null. h ignores its
 * receiver and returns k4.k_2.a for every kind, so text and kind are never consulted here.
 */
package lambdas;

/**
 * The screens' semantics blocks and the scan frame's draw block (one merged lambda class; the kind
 * picks the node, text is the label or description it gives). They write only accessibility
 * properties, which the app reads nowhere, or draw the frame; the host draws nothing, so the block
 * does nothing.
 */
public class SemanticsLambda implements functions.Callback1 {
  public final String text;
  public final int kind;

  public SemanticsLambda(int kind) {
    this(null, kind);
  }

  public SemanticsLambda(String text, int kind) {
    this.text = text;
    this.kind = kind;
  }

  @Override
  public Object h(Object receiver) {
    return k4.k_2.a;
  }
}
