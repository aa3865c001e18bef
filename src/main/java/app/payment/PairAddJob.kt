/*
 * Fetches a masjid's summary for a pairing code and asks the collector to confirm it in a dialog
 * before anything is stored. The request runs on the IO dispatcher. Its result is used only while
 * requestId still matches the view model's activeRequestId, so a newer request wins. The code sits
 * in an AtomicReference that is shared with the permission handler and with the PairingSaveTask
 * that the dialog's connect action runs. That task gets the fetched account, so it does not fetch
 * again.
 */
package app.payment

import com.daldedex.paymatch.R

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Add a masjid, the self-serve way: fetch the masjid's details to confirm with the
 *  collector before anything is stored. */
class PairAddJob(
    private val viewModel: PaymentViewModel,
    private val source: SummaryParams,
    private val requestId: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val loading = viewModel.loading
        val store = viewModel.store
        // The same reference goes to the handler and to the save task, so both read whatever code
        // it holds at the time they use it.
        val pairingRef = AtomicReference(source.code)
        try {
            val account = withContext(Dispatchers.IO) {
                ApiClient(viewModel.activity, source.origin, pairingRef.get(), PermissionResultHandler(pairingRef))
                    .get("/api/paymatch/summary")
            }
            // A stale request returns without clearing loading, because the newer request now owns
            // that flag.
            if (requestId != viewModel.activeRequestId) return
            loading.value = false
            val masjid = account.optJSONObject("masjid")
            val member = account.optJSONObject("member")
            // The fallback applies both when "masjid" is absent and when its name is empty.
            val masjidName = masjid?.optString("name", "")?.ifEmpty { viewModel.getString(R.string.your_masjid) }
                ?: viewModel.getString(R.string.your_masjid)
            val memberName = member?.optString("name", "")?.ifEmpty { viewModel.getString(R.string.member_unknown) }
                ?: viewModel.getString(R.string.member_unknown)
            // If the summary has no masjid, null is passed as the id.
            val existingMember = store.sessionForMasjid(masjid?.optString("id", ""))
            // The note about other pairings is added only when some pairing exists and none of
            // them is for this masjid.
            val hasOthers = store.hasPairings() && existingMember == null
            val body = viewModel.getString(
                R.string.pair_add_body,
                masjidName,
                memberName,
                source.origin.replaceFirst(Regex("^https?://"), "")
            ) + if (hasOthers) "\n\n" + viewModel.getString(R.string.pair_add_others) else ""
            viewModel.showDialog(
                PromptOptions(
                    viewModel.getString(R.string.pair_add_title, masjidName),
                    body,
                    viewModel.getString(R.string.pair_connect),
                    PairingSaveTask(
                        viewModel,
                        source,
                        pairingRef,
                        account,
                        existingMember,
                        masjidName
                    ),
                    viewModel.getString(R.string.cancel),
                    32,
                )
            )
        } catch (e: Exception) {
            // Cancellation is no failure: it goes on to the coroutine.
            if (e is CancellationException) throw e
            // Errors from a superseded request are dropped without clearing loading or showing
            // anything.
            if (requestId == viewModel.activeRequestId) {
                loading.value = false
                viewModel.showError(viewModel.getString(R.string.pair_failed), e.message)
            }
        }
    }
}
