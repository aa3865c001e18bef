/*
 * Click action that, depending on its mode, finishes a pending confirmation for one masjid,
 * selects that masjid, or asks the view model to confirm disconnecting it; invoke returns
 * Unit.INSTANCE in every mode.
 */
package app.payment;

import functions.ClickAction;
import lang.Unit;
import runtime.MutableState;

import org.json.JSONObject;

public final class DeferredAction implements ClickAction {
    public final int mode;
    public final PaymentViewModel model;
    public final MasjidItem payload;

    public DeferredAction(PaymentViewModel collectViewModel, MasjidItem actionPayload, int i) {
        this.mode = i;
        this.model = collectViewModel;
        this.payload = actionPayload;
    }

    @Override
    public final Object invoke() {
        String masjidId = this.payload.id;
        switch (this.mode) {
            case 0:
                // Calling getClass on the id throws NullPointerException when the id is null,
                // before any view model state is touched.
                masjidId.getClass();
                PaymentViewModel collectViewModel = this.model;
                MutableState mutableState = collectViewModel.pendingConfirm;
                // The pending JSON is read before pendingConfirm is set to null, so it survives
                // the clear and can move into pendingPayment below.
                JSONObject pending = (JSONObject) mutableState.getValue();
                collectViewModel.setProcessing(false);
                mutableState.setValue(null);
                if (!masjidId.equals(collectViewModel.getSelectedMasjidId())) {
                    collectViewModel.selectMasjid(masjidId);
                }
                // With nothing pending, this mode only clears the processing flag and updates the
                // selection.
                if (pending != null) {
                    collectViewModel.pendingPayment.setValue(pending);
                    collectViewModel.confirmVisible.setValue(Boolean.FALSE);
                    collectViewModel.startPick();
                    break;
                }
                break;
            case 1:
                this.model.selectMasjid(masjidId);
                break;
            default:
                this.model.confirmDisconnect(masjidId);
                break;
        }
        return Unit.INSTANCE;
    }
}
