package app.payment;

import org.json.JSONArray;
import org.json.JSONObject;

/// Marks the view model busy and launches the confirmation job on its scope.
public final class StartSyncTask implements Runnable {
    public final PaymentViewModel viewModel;
    /**
     * Despite its name this is a PendingStore handed to the job; the launch itself runs on
     * viewModel.scope.
     */
    public final PendingStore scope;
    public final JSONObject prayers;
    public final JSONObject masjid;
    public final JSONArray times;
    public final String city;
    public final String country;
    public final String timezone;

    public StartSyncTask(PaymentViewModel viewModel, PendingStore scope, JSONObject prayers, JSONObject masjid,
                  JSONArray times, String city, String country, String timezone) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.prayers = prayers;
        this.masjid = masjid;
        this.times = times;
        this.city = city;
        this.country = country;
        this.timezone = timezone;
    }

    @Override
    public final void run() {
        PaymentViewModel viewModel = this.viewModel;
        // Busy is set before the job is launched, and this task never clears it.
        viewModel.setBusy(true);
        g5.z_2.q(viewModel.scope, null,
                new MemberConfirmJob(viewModel, scope, prayers, masjid, times, city, country, timezone, null), 3);
    }
}
