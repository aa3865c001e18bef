/*
 * A one-argument callback whose action depends on kind. Each case casts value to the type it
 * expects (Integer, Boolean or String), so a value of the wrong type throws ClassCastException.
 * Kind 0 returns a string; every other kind acts on the PaymentViewModel and returns k_2.a.
 */
package app.payment;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.service.notification.NotificationListenerService;

import com.daldedex.paymatch.MainActivity;
import com.daldedex.paymatch.PaymentListener;
import com.daldedex.paymatch.R;
import com.daldedex.paymatch.SyncJobService;

import k4.k_2;
import w4.l_2;

public final class SettingHandler implements l_2 {
    public final int kind;
    public final PaymentViewModel viewModel;

    public SettingHandler(PaymentViewModel collectViewModel, int kind) {
        this.kind = kind;
        this.viewModel = collectViewModel;
    }

    @Override // w4.l_2
    public final Object h(Object value) {
        switch (this.kind) {
            case 0:
                // value is a string resource id; this kind returns the resolved text rather than
                // k_2.a.
                return this.viewModel.activity.getResources().getString(((Integer) value).intValue());
            case 1: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PaymentViewModel collectViewModel = this.viewModel;
                // In a demo session the switch is not saved; only a toast explains why.
                if (collectViewModel.isDemoSession()) {
                    collectViewModel.showToast(collectViewModel.getString(R.string.demo_switch_note));
                } else {
                    ((SharedPreferences) collectViewModel.store.prefs).edit().putBoolean("bank_check", booleanValue).apply();
                    // A retry sync is scheduled only when the check is switched on; switching it
                    // off just saves the flag.
                    if (booleanValue) {
                        SyncJobService.scheduleRetrySync(collectViewModel.activity);
                    }
                    // The refresh counter is bumped so that views depending on this setting
                    // redraw.
                    collectViewModel.bumpRefreshCounter();
                }
                return k_2.a;
            }
            case 2:
                this.viewModel.requestNotifications(((Boolean) value).booleanValue());
                return k_2.a;
            case 3: {
                String str = (String) value;
                PaymentViewModel collectViewModel = this.viewModel;
                collectViewModel.getClass();
                // This only changes the text in the search field; running the search is the
                // default kind.
                collectViewModel.searchText.setValue(str);
                return k_2.a;
            }
            case 4: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PaymentViewModel collectViewModel = this.viewModel;
                if (booleanValue) {
                    // A desk session is started only if none exists, so switching on twice does
                    // not restart it; switching off ends whatever session exists.
                    if (collectViewModel.getDeskSession() == null) {
                        collectViewModel.startDeskMode(true);
                    }
                } else {
                    collectViewModel.endSession(null);
                }
                return k_2.a;
            }
            case 5: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                PaymentViewModel collectViewModel = this.viewModel;
                MainActivity mainActivity = collectViewModel.activity;
                PairingStore pairingStore = collectViewModel.store;
                if (collectViewModel.isDemoSession()) {
                    collectViewModel.showToast(collectViewModel.getString(R.string.demo_switch_note));
                } else if (!booleanValue) {
                    pairingStore.setReading(false);
                    collectViewModel.bumpRefreshCounter();
                } else if (!collectViewModel.isNotificationListenerEnabled()) {
                    collectViewModel.initialScreen = Screen.Main;
                    collectViewModel.setScreen(Screen.Consent);
                } else {
                    pairingStore.setReading(true);
                    // After reading is turned on, the system is asked to rebind PaymentListener so
                    // it starts receiving notifications.
                    NotificationListenerService.requestRebind(new ComponentName(mainActivity, PaymentListener.class));
                    SyncJobService.scheduleRetrySync(mainActivity);
                    collectViewModel.bumpRefreshCounter();
                }
                return k_2.a;
            }
            default: {
                String str = (String) value;
                // Every kind not matched above, including negative kinds, runs a search for the
                // string.
                this.viewModel.search(str);
                return k_2.a;
            }
        }
    }
}
