package app.payment

import com.daldedex.paymatch.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Records a phone-only payment for the picked member on a background thread. A server's new
 * suggestion is queued under the shown summary's `waiting` until the next sync.
 */
class PickOrderTask(
    private val viewModel: PaymentViewModel,
    private val pickFilter: PendingStore,
    private val orderJson: JSONObject,
    private val resultJson: JSONObject,
    private val pickToken: String?,
    private val isRetry: Boolean,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        var pickFailed: Throwable? = null
        try {
            val processedOrder =
                withContext(Dispatchers.IO) {
                    pickFilter.createRecord(
                        resultJson.optString("id"),
                        pickToken,
                        orderJson,
                        isRetry,
                    )
                }
            // Busy is cleared on both the success and failure paths before any other state
            // changes.
            viewModel.setBusy(false)
            val waiting = !viewModel.isDemoSession()
            if (waiting) {
                // A server session: show the suggestion until the next sync lists it.
                val list = viewModel.summary().optJSONArray("waiting") ?: JSONArray().also { viewModel.summary().put("waiting", it) }
                list.put(processedOrder)
            } else {
                // The demo has listed it already: take its current summary.
                val balance = pickFilter.getCurrent()
                viewModel.dashboard.value = balance
            }
            viewModel.pendingPayment.value = null
            viewModel.openReview(processedOrder)
            // Returning here skips the failure handling below.
            return
        } catch (e: IOException) {
            pickFailed = e
        }
        viewModel.setBusy(false)
        // A Paymatch client whose link is gone ends the session instead of showing an error.
        if (pickFilter is PaymatchClient) {
            // An unlinked member signs out, and no error is shown.
            if (!viewModel.store.isPaired(pickFilter.pairingId)) {
                viewModel.logout()
                return
            }
        }
        viewModel.showError(viewModel.getString(R.string.pick_failed), pickFailed?.message)
        // A 422 response also goes back to the main screen and reloads after the error is shown;
        // other failures only show the error.
        if (pickFailed is ApiErrorException && pickFailed.code == 422) {
            viewModel.setScreen(Screen.Main)
            viewModel.loadSuggestion()
        }
    }
}
