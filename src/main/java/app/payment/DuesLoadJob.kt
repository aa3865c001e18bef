package app.payment

import com.daldedex.paymatch.R

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Open a member: fetch its dues off the main thread; a stale selection is ignored. */
class DuesLoadJob(
    private val viewModel: CollectViewModel,
    private val item: JSONObject,
    private val target: Api,
) {
    suspend fun run() {
        try {
            val data = withContext(Dispatchers.IO) { target.upcomingDues(item.optString("id")) }
            // Identity check on the JSONObject: if another member was opened while the request
            // ran, this result is dropped so it never replaces the newer selection.
            if (viewModel.selectedMember !== item) return
            viewModel.applyDues(data)
        } catch (e: IOException) {
            // A client whose pairing is gone signs out.
            if (target is PaymatchClient && !viewModel.store.isPaired(target.memberId)) {
                // Signing out ends the job, so no error is shown over the logout.
                viewModel.logout(); return
            }
            // The same guard applies on failure, so an error is never shown for a member that is
            // no longer selected.
            if (viewModel.selectedMember !== item) return
            viewModel.deskSession.value = false
            // A 404 means the member is missing on the server. Any other failure shows the
            // exception text, or a generic message when it has none.
            viewModel.errorMessage.value = if (e is HttpException && e.code == 404)
                viewModel.getText(R.string.collect_member_missing) else e.message
                    ?: viewModel.getText(R.string.api_failed_plain)
        }
    }
}

/** Dismiss a member's due on the server, then go back to the main screen. */
class DismissJob(
    private val viewModel: CollectViewModel,
    private val item: JSONObject,
    private val target: Api,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { target.dismiss(item.optString("id")) }
            viewModel.setBusy(false)
            viewModel.dropMember(item.optString("id"))
            viewModel.setScreen(ScanState.Main)
            viewModel.showMessage(viewModel.getText(R.string.dismissed))
        } catch (e: IOException) {
            viewModel.setBusy(false)
            if (target is PaymatchClient && !viewModel.store.isPaired(target.memberId)) {
                viewModel.logout()
            } else {
                viewModel.showError(viewModel.getText(R.string.confirm_failed), e.message)
                if (e is HttpException && (e.code == 404 || e.code == 422)) {
                    viewModel.setScreen(ScanState.Main)
                    viewModel.loadSuggestion()
                }
            }
        }
    }
}

/** Find out whether the picked member has more than one due. */
class DuesCountJob(
    private val viewModel: CollectViewModel,
    private val item: JSONObject,
    private val target: Api,
) {
    suspend fun run() {
        var multiple = false
        try {
            val data = withContext(Dispatchers.IO) { target.memberDues(item.optString("id")) }
            // A missing "dues" array counts as zero, so only two or more dues set the flag.
            multiple = (data.optJSONArray("dues")?.length() ?: 0) > 1
        } catch (e: IOException) {
            // A failed lookup counts as a single due.
        }
        // The count is applied only while the Pick screen still shows this same member and the
        // choice is not locked. A late answer is dropped.
        if (viewModel.screen === ScanState.Pick && viewModel.pickedMember.value === item &&
            !viewModel.duesChoiceLocked
        ) {
            viewModel.hasMultipleDues.value = multiple
        }
    }
}
