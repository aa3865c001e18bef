/*
 * Replays one AppTheme call with its stored content and flags when the composer restarts that
 * scope.
 */
package app.scopes;

import app.payment.ComposeViews;

/** Restart lambda of ComposeViews.AppTheme (kind 3). */
public final class RestartLambda implements w4.p_2 {
  public final int changed;
  public final int kind;
  public final w0.b_2 content;

  public RestartLambda(int changed, int kind, w0.b_2 content) {
    this.changed = changed;
    this.kind = kind;
    this.content = content;
  }

  @Override
  public final Object f(Object composer, Object changedArg) {
    ((Integer) changedArg).intValue();
    // The low bit is set on the stored flags; f reads neither the incoming flags nor kind.
    ComposeViews.AppTheme(content, (o0.q_2) composer, o0.b_2.v(changed | 1));
    return k4.k_2.a;
  }
}
