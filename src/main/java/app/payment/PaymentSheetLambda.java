/*
 * Replays one of two composable calls, depending on which constructor built the object. Mode 0
 * passes an account row, the selected id and two callbacks to CollectScreens.fundEntryRow. Mode 1
 * forwards a renderer, its value and two opaque objects to renderer.e. The four Object fields are
 * shared slots whose types depend on mode.
 */
package app.payment;

public final class PaymentSheetLambda implements w4.p_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;

    public PaymentSheetLambda(AccountState row, String selectedAccountId, w4.a_2 onToggle, w4.a_2 onSetAmount, int changed, int flags) {
        mode = 0;
        this.first = row;
        this.second = selectedAccountId;
        this.third = onToggle;
        this.fourth = onSetAmount;
        this.flags = flags;
    }

    public PaymentSheetLambda(w0.b_2 renderer, f0.b_2 renderer_value, Object flowViewModel, Object scope, int flags) {
        mode = 1;
        this.first = renderer;
        this.second = renderer_value;
        this.third = flowViewModel;
        this.fourth = scope;
        this.flags = flags;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                AccountState row = (AccountState) first;
                String selectedAccountId = (String) second;
                w4.a_2 onToggle = (w4.a_2) third;
                w4.a_2 onSetAmount = (w4.a_2) fourth;
                o0.q_2 composer = (o0.q_2) arg0;
                // Mode 0 passes flags as given, while the mode 1 branch passes o0.b_2.v(flags)
                // with bit 0 set.
                CollectScreens.fundEntryRow(row, selectedAccountId, onToggle, onSetAmount, composer, o0.b_2.v(1), flags);
                return k4.k_2.a;
            }
            // default also catches any mode other than 0, though the constructors only ever set 0
            // or 1.
            default: {
                w0.b_2 renderer = (w0.b_2) first;
                f0.b_2 renderer_value = (f0.b_2) second;
                o0.q_2 composer = (o0.q_2) arg0;
                renderer.e(renderer_value, third, fourth, composer, o0.b_2.v(flags) | 1);
                return k4.k_2.a;
            }
        }
    }
}
