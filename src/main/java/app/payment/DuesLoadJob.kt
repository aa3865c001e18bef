package app.payment

import com.daldedex.paymatch.R

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Open a member: fetch its dues off the main thread; a stale selection is ignored. Launched from
 * Java as a suspend block whose kind picks the job: 0 this one, 1 [DismissJob], 2 [DuesCountJob].
 */
class DuesLoadJob(
    private val viewModel: PaymentViewModel,
    private val item: JSONObject,
    private val target: PendingStore,
    private val kind: Int = 0,
) : suspend (Any?) -> Unit {
    constructor(viewModel: PaymentViewModel, item: JSONObject, target: PendingStore, completion: Any?, kind: Int) :
        this(viewModel, item, target, kind)

    override suspend fun invoke(scope: Any?) = when (kind) {
        1 -> DismissJob(viewModel, item, target).run()
        2 -> DuesCountJob(viewModel, item, target).run().also { viewModel.afterDuesCount(item) }
        else -> run()
    }

    suspend fun run() {
        try {
            val data = withContext(Dispatchers.IO) { target.getRecord(item.optString("id")) }
            // Identity check on the JSONObject: if another member was opened while the request
            // ran, this result is dropped so it never replaces the newer selection.
            if (viewModel.getCollectSelection() !== item) return
            viewModel.applyDues(data)
        } catch (e: IOException) {
            // A client whose pairing is gone signs out.
            if (target is PaymatchClient && !viewModel.store.isPaired(target.pairingId)) {
                // Signing out ends the job, so no error is shown over the logout.
                viewModel.logout(); return
            }
            // The same guard applies on failure, so an error is never shown for a member that is
            // no longer selected.
            if (viewModel.getCollectSelection() !== item) return
            viewModel.loading.value = false
            // A 404 means the member is missing on the server. Any other failure shows the
            // exception text, or a generic message when it has none.
            viewModel.loadError.value = if (e is ApiErrorException && e.code == 404)
                viewModel.getString(R.string.collect_member_missing) else e.message
                    ?: viewModel.getString(R.string.api_failed_plain)
        }
    }
}

/** Dismiss a member's due on the server, then go back to the main screen. */
class DismissJob(
    private val viewModel: PaymentViewModel,
    private val item: JSONObject,
    private val target: PendingStore,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { target.removeRecord(item.optString("id")) }
            viewModel.setBusy(false)
            viewModel.dropMember(item.optString("id"))
            viewModel.setScreen(Screen.Main)
            viewModel.showMessage(viewModel.getString(R.string.dismissed))
        } catch (e: IOException) {
            viewModel.setBusy(false)
            if (target is PaymatchClient && !viewModel.store.isPaired(target.pairingId)) {
                viewModel.logout()
            } else {
                viewModel.showError(viewModel.getString(R.string.confirm_failed), e.message)
                if (e is ApiErrorException && (e.code == 404 || e.code == 422)) {
                    viewModel.setScreen(Screen.Main)
                    viewModel.loadSuggestion()
                }
            }
        }
    }
}

/** Find out whether the picked member has more than one due. */
class DuesCountJob(
    private val viewModel: PaymentViewModel,
    private val item: JSONObject,
    private val target: PendingStore,
) {
    suspend fun run() {
        var multiple = false
        try {
            val data = withContext(Dispatchers.IO) { target.getRecord(item.optString("id")) }
            // A missing "dues" array counts as zero, so only two or more dues set the flag.
            multiple = (data.optJSONArray("dues")?.length() ?: 0) > 1
        } catch (e: IOException) {
            // A failed lookup counts as a single due.
        }
        // The count is applied only while the Pick screen still shows this same member and the
        // choice is not locked. A late answer is dropped.
        if (viewModel.getScreen() === Screen.Pick && viewModel.selectedMember.value === item &&
            viewModel.getSelectedFund() == null
        ) {
            viewModel.hasMultipleDues.value = multiple
        }
    }
}
