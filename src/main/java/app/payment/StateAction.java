/*
 * A parameterless action chosen by kind that acts on one string. Kind 0 unpairs that pairing, kind
 * 1 shows it as an error along with the current errorText, and any other kind opens it as a URL.
 * Each kind returns k_2.a.
 */
package app.payment;

import k4.k_2;
import kotlin.jvm.internal.Intrinsics;
import w4.a_2;

public final class StateAction implements a_2 {
    public final String url;
    public final int kind;
    public final PaymentViewModel viewModel;

    public StateAction(PaymentViewModel collectViewModel, String url, int kind) {
        this.kind = kind;
        this.viewModel = collectViewModel;
        this.url = url;
    }

    @Override // w4.a_2
    public final Object a() {
        k_2 unitValue = k_2.a;
        int i = this.kind;
        String str = this.url;
        PaymentViewModel collectViewModel = this.viewModel;
        switch (i) {
            case 0:
                collectViewModel.unpairCount++;
                PairingStore pairingStore = collectViewModel.store;
                pairingStore.unpair(str, 0);
                // Alerts are pruned after the unpair, so the store no longer lists the removed
                // pairing.
                Notifier.pruneStaleAlerts(collectViewModel.activity, pairingStore);
                // If the last pairing was removed, the app goes back to the Payments tab and logs
                // out.
                if (!pairingStore.hasPairings()) {
                    collectViewModel.tab.setValue(HomeTab.Payments);
                    collectViewModel.logout();
                } else {
                    PendingStore session = collectViewModel.getSession();
                    // Only a PaymatchClient session has a pairingId; any other session compares as
                    // null and cannot match.
                    PaymatchClient paymatchClient = session instanceof PaymatchClient ? (PaymatchClient) session : null;
                    // If the removed pairing was the active one, the view model switches to the
                    // session the store now reports as current; otherwise a refresh is enough.
                    if (Intrinsics.areEqual(paymatchClient != null ? paymatchClient.pairingId : null, str)) {
                        String currentMasjidUrl = pairingStore.currentSession();
                        collectViewModel.selectMasjid(currentMasjidUrl);
                    } else {
                        collectViewModel.bumpRefreshCounter();
                    }
                }
                return unitValue;
            case 1:
                collectViewModel.showError(str, (String) collectViewModel.errorText.getValue());
                return unitValue;
            default:
                collectViewModel.openUrl(str);
                return unitValue;
        }
    }
}
