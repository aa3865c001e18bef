/*
 * A composable-slot callback that draws one CollectScreens section, picked by kind, using the
 * layout scope and view model captured at construction. f receives the composer and an Integer. It
 * forwards the scope, view model and composer, and passes the stored changed value with its lowest
 * bit set through o0.b_2.v as the flags argument. Kinds 1 and 2 both draw ReceiptsTab, kinds 4
 * through 7 all draw CollectQrScreen, and every kind above 7 or below 0 draws CollectWhatScreen.
 */
package app.payment;

public final class ComposeSlotAdapter implements w4.p_2 {
    public final int kind;
    /**
     * These are the flags given at construction. f ORs in 1 on each call without storing the
     * result, so the field itself never changes.
     */
    public final int changed;
    public final t.t_2 layoutScope;
    public final PaymentViewModel viewModel;

    public ComposeSlotAdapter(t.t_2 layoutScope, PaymentViewModel paymentViewModel, int i, int i2) {
        this.kind = i2;
        this.layoutScope = layoutScope;
        this.viewModel = paymentViewModel;
        this.changed = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int i = this.kind;
        // These casts throw ClassCastException if the caller passes anything other than an o0.q_2
        // composer and an Integer.
        o0.q_2 composer = (o0.q_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer's value is never used. getClass here, and intValue in later cases,
                // only make a null second argument throw NullPointerException before anything is
                // drawn.
                num.getClass();
                int flags0 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope = this.layoutScope;
                PaymentViewModel paymentViewModel = this.viewModel;
                CollectScreens.CollectTab(layoutScope, paymentViewModel, composer, flags0);
                break;
            case 1:
                num.getClass();
                int flags1 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope2 = this.layoutScope;
                PaymentViewModel paymentViewModel2 = this.viewModel;
                CollectScreens.ReceiptsTab(layoutScope2, paymentViewModel2, composer, flags1);
                break;
            case 2:
                num.getClass();
                int flags2 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope3 = this.layoutScope;
                PaymentViewModel paymentViewModel3 = this.viewModel;
                CollectScreens.ReceiptsTab(layoutScope3, paymentViewModel3, composer, flags2);
                break;
            case 3:
                num.getClass();
                int flags3 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope4 = this.layoutScope;
                PaymentViewModel paymentViewModel4 = this.viewModel;
                CollectScreens.MemberSections(layoutScope4, paymentViewModel4, composer, flags3);
                break;
            case 4:
                num.intValue();
                int flags4 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope5 = this.layoutScope;
                PaymentViewModel paymentViewModel5 = this.viewModel;
                CollectScreens.CollectQrScreen(layoutScope5, paymentViewModel5, composer, flags4);
                break;
            case 5:
                num.intValue();
                int flags5 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope6 = this.layoutScope;
                PaymentViewModel paymentViewModel6 = this.viewModel;
                CollectScreens.CollectQrScreen(layoutScope6, paymentViewModel6, composer, flags5);
                break;
            case 6:
                num.intValue();
                int flags6 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope7 = this.layoutScope;
                PaymentViewModel paymentViewModel7 = this.viewModel;
                CollectScreens.CollectQrScreen(layoutScope7, paymentViewModel7, composer, flags6);
                break;
            case 7:
                num.intValue();
                int flags7 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope8 = this.layoutScope;
                PaymentViewModel paymentViewModel8 = this.viewModel;
                CollectScreens.CollectQrScreen(layoutScope8, paymentViewModel8, composer, flags7);
                break;
            default:
                num.intValue();
                int flags8 = o0.b_2.v(this.changed | 1);
                t.t_2 layoutScope9 = this.layoutScope;
                PaymentViewModel paymentViewModel9 = this.viewModel;
                CollectScreens.CollectWhatScreen(layoutScope9, paymentViewModel9, composer, flags8);
                break;
        }
        // Every kind returns the same shared value, so the result does not tell the caller which
        // section was drawn.
        return k4.k_2.a;
    }
}
