/*
 * Creates a charge on the IO dispatcher and turns the returned "qr" rows into a square boolean
 * matrix for the CollectQr screen. The result is applied only if the screen is still CollectDues
 * and the same member is still selected. On an IOException, a client whose pairing is gone signs
 * out, and other failures show an error.
 */
package app.payment

import com.daldedex.paymatch.R

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Create a charge off the main thread and show its QR on CollectQr. */
class QrCodeLoadJob(
    private val viewModel: PaymentViewModel,
    private val item: JSONObject,
    private val target: PendingStore,
    private val groupId: Long,
    private val rows: JSONArray?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        try {
            val payload =
                withContext(Dispatchers.IO) { target.addEntry(item.optString("id"), groupId, rows) }
            viewModel.setBusy(false)
            // Busy is cleared before this check, so it is reset even when a stale result is
            // dropped.
            if (viewModel.getScreen() !== Screen.CollectDues || viewModel.getCollectSelection() !== item) return
            val qr = payload.optJSONObject("qr")
            val rows = qr?.optJSONArray("rows")
            // A missing "qr" object, missing rows, or malformed rows all end in the same
            // unreadable error.
            val matrix = if (qr != null && rows != null) readMatrix(qr, rows) else null
            if (matrix == null) {
                viewModel.showError(
                    viewModel.getString(R.string.collect_failed),
                    viewModel.getString(R.string.api_unreadable)
                ); return
            }
            // The matrix is set before currentQr and the screen change, so it is already in place
            // when CollectQr shows.
            viewModel.qrMatrix = matrix
            viewModel.currentQr.value = payload
            viewModel.setScreen(Screen.CollectQr)
            viewModel.finishQr(item)
        } catch (e: IOException) {
            // Busy is cleared first, so it is reset on every failure path, including logout.
            viewModel.setBusy(false)
            // A client whose pairing is gone signs out.
            if (target is PaymatchClient && !viewModel.store.isPaired(target.pairingId)) {
                viewModel.logout(); return
            }
            viewModel.showError(
                viewModel.getString(R.string.collect_failed),
                if (e is ApiErrorException && e.code == 404)
                    viewModel.getString(R.string.collect_member_missing) else e.message
            )
        }
    }

    /**
     * The matrix is built row by row, with '1' as true and '0' as false. Any other input returns
     * null.
     */
    private fun readMatrix(qr: JSONObject, rows: JSONArray): Array<BooleanArray>? {
        // Check the row count (and the claimed size, if any) before allocating.
        val claimed = qr.optInt("size")
        // Entries that are not strings become null, and the row loop rejects them.
        val rawRows = Array(rows.length()) { rows.opt(it) as? String }
        val size = rows.length()
        // Sizes must be one of the QR grid sizes, 21 to 177 in steps of 4. For example, 25 passes
        // because (25-17)%4 is 0, and 22 fails. A size claimed as 0 or absent is not compared.
        if (size !in 21..177 || (size - 17) % 4 != 0 || (claimed > 0 && claimed != size)) return null
        return Array(size) { y ->
            val line = rawRows[y] ?: return null
            if (line.length != size) return null
            BooleanArray(size) {
                when (line[it]) {
                    '1' -> true
                    '0' -> false
                    else -> return null
                }
            }
        }
    }
}
