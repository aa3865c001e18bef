package app.payment

import com.daldedex.paymatch.R

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Record a payment on the server; on success hand the result to the view model. */
class MemberConfirmJob(
    private val viewModel: PaymentViewModel,
    private val target: PendingStore,
    private val member: JSONObject,
    private val due: JSONObject?,
    private val dues: JSONArray?,
    private val masjidName: String?,
    private val period: String?,
    private val receiptNo: String?,
) : suspend (Any?) -> Unit {
    /** The shape Java launches it with: the same values and a null completion. */
    constructor(viewModel: PaymentViewModel, target: PendingStore, member: JSONObject, due: JSONObject?, dues: JSONArray?,
        masjidName: String?, period: String?, receiptNo: String?, completion: Any?) :
        this(viewModel, target, member, due, dues, masjidName, period, receiptNo)

    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        try {
            val recorded = withContext(Dispatchers.IO) {
                target.buildRecord(member.optString("id"), masjidName, period, receiptNo, dues)
            }
            viewModel.applyConfirm(target, member, due, recorded)
        } catch (e: ApiErrorException) {
            viewModel.setBusy(false)
            if (target is PaymatchClient && !viewModel.store.isPaired(target.pairingId)) {
                // Sign out first, then tell the collector why with the signed-out title.
                viewModel.logout(); viewModel.showError(viewModel.getString(R.string.signed_out_title), e.message)
            } else {
                // 409 carries the already recorded duplicate: show it instead of an error.
                val duplicate = if (e.code == 409) e.body?.optJSONObject("duplicate") else null
                if (duplicate != null) {
                    viewModel.duplicate.value = duplicate
                    // The duplicate is shown instead of an error, and the refresh counter is
                    // bumped.
                    viewModel.bumpRefreshCounter()
                } else {
                    viewModel.showError(viewModel.getString(R.string.confirm_failed), e.message)
                    // 404, or 422 without a due list: back to the main screen.
                    if ((e.code == 404 || (e.code == 422 && dues == null))) {
                        viewModel.setScreen(Screen.Main)
                        viewModel.loadSuggestion()
                    }
                }
            }
        } catch (e: IOException) {
            viewModel.setBusy(false)
            viewModel.showError(viewModel.getString(R.string.confirm_failed), e.message)
        }
    }
}
