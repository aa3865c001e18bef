package app.payment

import kotlinx.coroutines.delay

/**
 * Checks the connection once a second, 30 times. While [pollState] is still the desk
 * session, each result is published to [PaymentViewModel.reachable].
 */
class StatusPoller(
    private val viewModel: PaymentViewModel,
    private val pollState: TimedSession,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        repeat(30) {
            delay(1000L)
            // The identity check means a replaced or ended desk session stops updating reachable,
            // but the loop still runs all 30 ticks.
            if (viewModel.getDeskSession() === pollState) {
                val connected = viewModel.activity.isOnline()
                viewModel.reachable.value = connected
            }
        }
    }
}
