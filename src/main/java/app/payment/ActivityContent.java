/*
 * Supplies the composable content for a MainActivity. Kind 0 wraps a new kind-1 instance through
 * w0.g_2.d and hands it to ComposeViews.AppTheme, and kind 1 draws CollectScreens.AppContent for
 * activity.getModel(). Both kinds return k4.k_2.a.
 */
package app.payment;

import com.daldedex.paymatch.MainActivity;

public final class ActivityContent implements w4.p_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object f(Object arg0, Object arg1) {
        final k4.k_2 unit = k4.k_2.a;
        final MainActivity activity = this.activity;
        final o0.q_2 composer = (o0.q_2) arg0;
        final int changed = (Integer) arg1;
        switch (this.kind) {
            case 0: {
                // The gate reads the two low bits of changed. For example, changed 2 makes the
                // second argument false, while 0 or 3 make it true. When composer.N returns false,
                // only composer.Q() runs.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The nested instance shares this activity, so AppTheme's content is the same
                    // activity's AppContent.
                    ComposeViews.AppTheme(w0.g_2
                        .d(-1213908210, new ActivityContent(activity, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    CollectScreens.AppContent(activity.getModel(), composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
