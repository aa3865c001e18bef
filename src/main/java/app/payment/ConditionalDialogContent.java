/*
 * Draws a dialog only when dialogState.onConfirm is non-null, passing a cached PromptConfirmAction
 * and PromptContent kind 0 to l0.e2_2.d. When onConfirm is null, only composer.V runs with a
 * different key, and both paths end in the shared c.q(false).
 */
package app.payment;

public final class ConditionalDialogContent implements w4.p_2 {

	public final PromptOptions dialogState;
	public final PaymentViewModel viewModel;
	public final o0.a1_2 onDismiss;
	public final o0.a1_2 onConfirm;
	public final Palette theme;

	public ConditionalDialogContent(PromptOptions dialogState, PaymentViewModel viewModel, o0.a1_2 onDismiss, o0.a1_2 onConfirm, Palette theme) {
		this.dialogState = dialogState;
		this.viewModel = viewModel;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.theme = theme;
	}

	@Override
	public final Object f(Object arg0, Object arg1) {
		final o0.q_2 c = (o0.q_2) arg0;
		final int i = (Integer) arg1;
		if (!c.N(i & 1, (i & 3) != 2)) {
			c.Q();
		} else {
		final PromptOptions dialog = dialogState;
		if (dialog.onConfirm != null) {
			c.V(1330038191);
			// The four checks are OR-ed, so a true result for any of dialog, viewModel, onDismiss
			// or onConfirm, or a stored value equal to o0.l_2.a, rebuilds PromptConfirmAction.
			boolean dirty = c.f(dialog);
			dirty |= c.h(viewModel);
			dirty |= c.f(onDismiss);
			dirty |= c.f(onConfirm);
			Object it = c.K();
			if (dirty || it == o0.l_2.a) {
				it = new PromptConfirmAction(
					dialog, viewModel, onDismiss, onConfirm
				);
				c.e0(it);
			}
			l0.e2_2.d((w4.a_2) it, null, false, null, null, null, w0.g_2
					.d(329721088, new PromptContent(dialog, theme, 0), c
					), c,
					805306368);
		} else {
			c.V(-1817455142);
		}
		c.q(false);
	}
	return k4.k_2.a;}
}
