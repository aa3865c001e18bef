package app.payment

import com.daldedex.paymatch.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Runs a payment search on a background thread. On a desk session a query of one to six
 * digits is post-processed locally; other non-empty queries are debounced first.
 */
class SearchTask(
    private val viewModel: PaymentViewModel,
    private val query: String?,
    private val searchFilter: PendingStore,
    private val requestId: Long,
    private val locale: String,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // Example: on a desk session "42" is an end search; "1234567", "12a" or any query without
        // a desk session is not.
        val isEndSearch =
            viewModel.getDeskSession() != null &&
                query?.trim().orEmpty().let { it.isNotEmpty() && it.matches(Regex("[0-9]{1,6}")) }
        // Debounce typed queries that are not a short number.
        if (query!!.length > 0 && !isEndSearch) delay(350L)
        val raw =
            try {
                withContext(Dispatchers.IO) { searchFilter.queryRange(requestId, query.trim(), locale) }
            } catch (connectionFailed: IOException) {
                finishWithError(connectionFailed)
                return
            }
        try {
            val filtered =
                if (isEndSearch) {
                    // The predicate matches results whose house value ends with the typed digits,
                    // e.g. "42" matches house "142".
                    JSONArray(
                        l4.l_2.d0(PaymentViewModel.toJsonObjects(raw)) { it.optString("house").endsWith(query.trim()) },
                    )
                } else {
                    raw
                }
            viewModel.memberResults.value = filtered
            viewModel.membersLoading.value = false
        } catch (connectionFailed: IOException) {
            finishWithError(connectionFailed)
        }
    }

    private fun finishWithError(e: Throwable) {
        // A Paymatch client whose link is gone ends the session instead of showing an error.
        if (searchFilter is PaymatchClient) {
            // When the link is lost, it signs out: loading stays set and no error message is stored.
            if (!viewModel.store.isPaired(searchFilter.pairingId)) {
                viewModel.logout()
                return
            }
        }
        viewModel.membersLoading.value = false
        // Falls back to a generic message when the exception carries none.
        val message: String = e.message ?: viewModel.getString(R.string.api_failed_plain)
        viewModel.searchError.value = message
    }
}
