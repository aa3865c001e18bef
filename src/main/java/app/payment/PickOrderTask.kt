package app.payment

import com.daldedex.paymatch.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Picks a suggested order on a background thread. If the merchant has not tapped
 * Collect yet, the picked order is queued under `waiting`.
 */
private class PickOrderTask(
    private val viewModel: PaymentViewModel,
    private val pickFilter: Api,
    private val orderJson: JSONObject,
    private val resultJson: JSONObject,
    private val pickToken: String,
    private val isRetry: Boolean,
) {
    suspend fun run() {
        var pickFailed: Throwable? = null
        try {
            val processedOrder =
                withContext(Dispatchers.IO) {
                    pickFilter.pick(
                        orderJson,
                        resultJson,
                        pickToken,
                        isRetry = isRetry,
                    )
                }
            // Busy is cleared on both the success and failure paths before any other state
            // changes.
            viewModel.setBusy(false)
            val waiting = !viewModel.isCollectTapped()
            if (waiting) {
                // Collect not tapped yet: keep the picked order pending.
                val list = viewModel.getAllDues().optJSONArray("waiting") ?: JSONArray().also { viewModel.getAllDues().put("waiting", it) }
                list.put(processedOrder)
            } else {
                // Take the current balance from the client.
                val balance = pickFilter.currentBalance()
                viewModel.accountJson.value = balance
            }
            viewModel.pickingOrder.value = null
            viewModel.onOrderPicked(processedOrder)
            // Returning here skips the failure handling below.
            return
        } catch (e: IOException) {
            pickFailed = e
        }
        viewModel.setBusy(false)
        // A Paymatch client whose link is gone ends the session instead of showing an error.
        if (pickFilter is PaymatchClient) {
            // An unlinked member ends with onLinkLost, and no error is shown.
            if (!viewModel.phoneLinks.isLinked(pickFilter.memberId)) {
                viewModel.onLinkLost()
                return
            }
        }
        viewModel.showError(viewModel.getString(R.string.pick_failed), pickFailed?.message)
        // A 422 response also calls onPickRejected after the error is shown; other failures only
        // show the error.
        if (pickFailed is HttpException && pickFailed.code == 422) {
            viewModel.onPickRejected()
        }
    }
}
