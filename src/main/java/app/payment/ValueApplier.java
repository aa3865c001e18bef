/*
 * Renders one CollectScreens composable chosen by kind, passing the view model, the composer and a
 * value from b_2.v, and always returns k_2.a. Kinds 0 to 13 each map to a fixed screen, and any
 * other kind renders showHeader. Kinds 3 and 4 both render FundChooserDialog, and kinds 5 and 6
 * both render ConfirmScreen.
 */
package app.payment;

import k4.k_2;
import o0.b_2;
import o0.q_2;
import w4.p_2;

public final class ValueApplier implements p_2 {
    public final int kind;
    public final PaymentViewModel viewModel;

    @Override // w4.p_2
    public final Object f(Object composerArg, Object changedArg) {
        int i = this.kind;
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).getClass();
        // Each case passes a fixed constant, 7 or 1, to b_2.v; changedArg is cast to Integer but
        // its value is not used.
        switch (i) {
            case 0: {
                int changed = b_2.v(7);
                CollectScreens.ConsentScreen(this.viewModel, composer, changed);
                break;
            }
            case 1: {
                int changed = b_2.v(1);
                CollectScreens.SuggestionSheet(this.viewModel, composer, changed);
                break;
            }
            case 2: {
                int changed = b_2.v(7);
                CollectScreens.PickScreen(this.viewModel, composer, changed);
                break;
            }
            case 3: {
                int changed = b_2.v(1);
                CollectScreens.FundChooserDialog(this.viewModel, composer, changed);
                break;
            }
            case 4: {
                int changed = b_2.v(1);
                CollectScreens.FundChooserDialog(this.viewModel, composer, changed);
                break;
            }
            case 5: {
                int changed = b_2.v(7);
                CollectScreens.ConfirmScreen(this.viewModel, composer, changed);
                break;
            }
            case 6: {
                int changed = b_2.v(7);
                CollectScreens.ConfirmScreen(this.viewModel, composer, changed);
                break;
            }
            case 7: {
                int changed = b_2.v(7);
                CollectScreens.ChangeSplitScreen(this.viewModel, composer, changed);
                break;
            }
            case 8: {
                int changed = b_2.v(7);
                CollectScreens.MainSection(this.viewModel, composer, changed);
                break;
            }
            case 9: {
                int changed = b_2.v(1);
                CollectScreens.AppContent(this.viewModel, composer, changed);
                break;
            }
            case 10: {
                int changed = b_2.v(7);
                CollectScreens.ScanContent(this.viewModel, composer, changed);
                break;
            }
            case 11: {
                int changed = b_2.v(7);
                CollectScreens.CollectActionScreen(this.viewModel, composer, changed);
                break;
            }
            case 12: {
                int changed = b_2.v(7);
                CollectScreens.licencesScreen(this.viewModel, composer, changed);
                break;
            }
            case 13: {
                int changed = b_2.v(1);
                CollectScreens.DetailSheet(this.viewModel, composer, changed);
                break;
            }
            // Any kind outside 0 to 13, including a negative one, falls through to the header.
            default: {
                int changed = b_2.v(7);
                CollectScreens.showHeader(this.viewModel, composer, changed);
                break;
            }
        }
        return k_2.a;
    }

    /**
     * Only kind and the view model are kept; the choice of screen depends on kind alone.
     */
    public ValueApplier(PaymentViewModel collectViewModel, int flags, int kind) {
        this.kind = kind;
        this.viewModel = collectViewModel;
    }
}
