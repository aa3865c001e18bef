/*
 * Checks for lock task mode every 300 ms, at most ten times. It stops early when the view model's
 * desk session is no longer the same object, or when lock task is active, in which case it sets
 * deskPinned.
 */
package app.payment

import kotlinx.coroutines.delay

/**
 * After a pin request: while [session] is still the desk session, waits up to 3 s for lock task
 * mode to start and then shows the desk as pinned.
 */
class DeskLockJob(
    private val viewModel: PaymentViewModel,
    private val session: TimedSession,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        repeat(10) {
            delay(300L)
            // This is an identity check. A desk that ended (endSession sets the session to null)
            // or restarted in the meantime leaves deskPinned untouched.
            if (viewModel.getDeskSession() !== session) return
            if (viewModel.activity.isLockTaskActive()) {
                viewModel.deskPinned.value = true
                return
            }
        }
    }
}
