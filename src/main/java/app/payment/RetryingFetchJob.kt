/*
 * Polls the pending store in a loop that ends only by returning. Each pass checks that the shown
 * session and screen still match, enforces the deadline, waits out the backoff, checks again and
 * then fetches on the IO dispatcher. Failures raise the attempt counter to lengthen the next wait,
 * and a success resets it.
 */
package app.payment

import android.os.SystemClock
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fetches dues with a growing backoff while the collect QR is shown. It stops when the
 * session or screen changes and sets [PaymentViewModel.deskNoPayment] after three minutes.
 */
class RetryingFetchJob(
    private val viewModel: PaymentViewModel,
    private val pollState: TimedSession?,
    private val startTimeMillis: Long,
    private val pickFilter: PendingStore,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        var attempt = 0
        while (true) {
            if (viewModel.getDeskSession() !== pollState ||
                viewModel.getScreen() !== Screen.CollectQr ||
                viewModel.pendingPayment.value != null ||
                viewModel.getPendingReceipt() != null ||
                viewModel.shouldStopPolling()
            ) {
                return
            }
            // startTimeMillis must come from elapsedRealtime. The deadline is checked only before
            // the wait, so a pass that starts at 179 s still fetches once more.
            if (SystemClock.elapsedRealtime() - startTimeMillis >= 180000L) {
                viewModel.deskNoPayment.value = true
                return
            }
            // 4 s at first, then doubling after each failure, capped at 60 s.
            val backoffDelay =
                if (attempt <= 0) 4000L
                else kotlin.math.min(60000L, 4000L shl minOf(attempt, 4))
            // Attempt 3 waits 4000 shl 3 = 32 s. Attempt 4 or more gives 64 s, which is clipped to
            // 60 s.
            delay(backoffDelay)
            // The wait can last up to a minute, so the state is checked again before fetching.
            if (viewModel.getDeskSession() !== pollState ||
                viewModel.getScreen() !== Screen.CollectQr ||
                viewModel.pendingPayment.value != null ||
                viewModel.getPendingReceipt() != null
            ) {
                return
            }
            try {
                val fresh = withContext(Dispatchers.IO) { pickFilter.poll() }
                // Surface dues the moment they're seen.
                if (viewModel.getSession() === pickFilter) {
                    viewModel.dashboard.value = fresh
                    viewModel.bumpRefreshCounter()
                    viewModel.matchArrival()
                }
                attempt = 0
            } catch (connectionFailed: IOException) {
                if (pickFilter is PaymatchClient) {
                    if (!viewModel.store.isPaired(pickFilter.pairingId)) {
                        viewModel.logout()
                        return
                    }
                }
                // Any IOException other than an unlinked client only lengthens the next wait;
                // other exceptions leave the loop.
                attempt += 1
            }
        }
    }
}
