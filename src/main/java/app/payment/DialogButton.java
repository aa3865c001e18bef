/*
 * Composable body of a dialog's text button. It calls l0.e2_2.d with onClick and a lambda that
 * composes label inside the button's content scope.
 */
package app.payment;

/** A dialog's text button: runs onClick, shows label. */
public final class DialogButton implements w4.p_2 {
    public final w4.a_2 onClick;
    public final w0.b_2 label;

    public DialogButton(w4.a_2 onClick, w0.b_2 label) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        o0.q_2 composer = (o0.q_2) arg0;
        int changed = (Integer) arg1;
        // For example, changed = 2 makes the second argument false. When composer.N answers false,
        // composer.Q runs and no button is composed.
        if (composer.N(changed & 1, (changed & 3) != 2)) {
            // A TextButton's content is a RowScope lambda: the label is composed inside it.
            l0.e2_2.d(onClick, null, false, null, null, null, (w4.q_2) (scope, c, ch) -> label.f(c, ch), composer, 805306368);
        } else {
            composer.Q();
        }
        return k4.k_2.a;
    }
}
