/*
 * Callback holding a view model and a member object for one of two CollectScreens functions; f
 * casts its first argument to o0.q_2 and ignores the second.
 */
package app.payment;

import org.json.JSONObject;

/**
 * kind 0 renders through CollectScreens.showArtifacts and every other value through
 * CollectScreens.ReceiptsSheet. The
 * third constructor argument is not stored.
 */
public final class RowLambda implements w4.p_2 {
    public final int kind;
    public final PaymentViewModel model;
    public final JSONObject member;

    @Override
    public final Object f(Object obj, Object obj2) {
        o0.q_2 composer = (o0.q_2) obj;
        switch (kind) {
            case 0: {
                // Both branches pass o0.b_2.v(1) as the changed value, not anything received by f.
                int changed = o0.b_2.v(1);
                CollectScreens.showArtifacts(model, member, composer, changed);
                break;
            }
            default: {
                int changed = o0.b_2.v(1);
                CollectScreens.ReceiptsSheet(model, member, composer, changed);
                break;
            }
        }
        return k4.k_2.a;
    }

    /**
     * Arguments run in the order model, member, unused int, kind.
     */
    public RowLambda(PaymentViewModel model, JSONObject member, int unused, int kind) {
        this.kind = kind;
        this.model = model;
        this.member = member;
    }
}
