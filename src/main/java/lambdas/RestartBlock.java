/*
 * Calls one of the CollectScreens composables again with the arguments captured at creation. f
 * takes the composer, derives flags from the stored changed bits and dispatches on kind. The a
 * slot holds either the view model or a plain argument (a String or JSONObject for kinds 1, 2 and
 * 10), while b and c carry the rest in the order each composable wants. Only kind 7 passes the
 * extra defaults value; the five-argument constructor leaves it 0.
 */
package lambdas;

import app.payment.ActionType;
import app.payment.CollectScreens;
import app.payment.PaymentViewModel;
import org.json.JSONObject;

/**
 * Restart lambdas of CollectScreens composables; kind picks the composable and a, b, c hold its
 * arguments (the trailing defaults mask only for kind 7).
 */
public final class RestartBlock implements w4.p_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int changed;
    public final int kind;
    public final int defaults;

    public RestartBlock(Object a, Object b, Object c, int changed, int kind) {
        this(a, b, c, changed, kind, 0);
    }

    public RestartBlock(Object a, Object b, Object c, int changed, int kind, int defaults) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        o0.q_2 composer = (o0.q_2) arg0;
        // Bit 0 is set before the value goes to o0.b_2.v: changed 6 becomes 7, and 7 stays 7.
        int flags = o0.b_2.v(changed | 1);
        // a is cast only when it really is a PaymentViewModel, so kinds whose a is a String or
        // JSONObject get null here and never read vm.
        PaymentViewModel vm = a instanceof PaymentViewModel ? (PaymentViewModel) a : null;
        switch (kind) {
            case 1:
                CollectScreens.LoadingRow((String) a, composer, flags);
                break;
            case 2:
                CollectScreens.BankStatusRow((JSONObject) a, composer, flags);
                break;
            case 3:
                CollectScreens.ReceiptItem(vm, (JSONObject) b, (String) c, composer, flags);
                break;
            case 4:
                CollectScreens.AmountLabel(vm, (JSONObject) b, (JSONObject) c, composer, flags);
                break;
            case 5:
                // WorksWithSection takes flags before the composer, unlike the other composables.
                CollectScreens.WorksWithSection(flags, composer);
                break;
            case 6:
                CollectScreens.SearchField(vm, (Boolean) b, composer, flags);
                break;
            case 7:
                CollectScreens.ScanSection(vm, (ActionType) b, (Boolean) c, composer, flags, defaults);
                break;
            case 10:
                // StatTile's fourth argument is always passed as null from here.
                CollectScreens.StatTile((String) a, (String) b, (Boolean) c, null, composer, flags);
                break;
            case 11:
                CollectScreens.PaymentRow(vm, (JSONObject) b, composer, flags);
                break;
            case 12:
                CollectScreens.UncodedRow(vm, (JSONObject) b, composer, flags);
                break;
            case 13:
                CollectScreens.MessageDialog(vm, (app.payment.DialogMessage) b, composer, flags);
                break;
            case 14:
                CollectScreens.PromptDialog(vm, composer, flags);
                break;
            case 15:
                CollectScreens.BusyOverlay(vm, composer, flags);
                break;
            // Any kind not listed, including 8 and 9, falls through to AsyncStates.
            default:
                CollectScreens.AsyncStates(vm, composer, flags);
                break;
        }
        return k4.k_2.a;
    }
}
