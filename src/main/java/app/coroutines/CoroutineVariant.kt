/*
 * Confirms a pending payment as a suspend extension on PaymentViewModel. It builds the record on
 * the IO dispatcher, then merges, stores and saves it. It credits the confirmation to the desk
 * session if that session is still current and fresh, and otherwise shows it as outside the
 * session. Failures clear the busy state, with separate handling for unpaired clients, 409
 * duplicates and 404 or 422 responses.
 */
package app.coroutines

import android.os.SystemClock
import com.daldedex.paymatch.R
import org.json.JSONObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.payment.ApiErrorException
import app.payment.PaymatchClient
import app.payment.PendingStore
import app.payment.PaymentViewModel
import app.payment.Screen
import app.payment.TimedSession

suspend fun PaymentViewModel.confirmPayment(
    source: PendingStore,
    request: JSONObject,
    extras: JSONObject,
    session: TimedSession,
    note: String,
) {
    try {
        val result = withContext(Dispatchers.IO) {
            source.buildRecord(request.optString("id"), extras.optString("id", null), null, note, null)
        }
        setBusy(false)

        val confirmed = PaymentViewModel.mergeConfirmation(request, extras, result)
        source.putRecord(confirmed)
        saveConfirmation(source, confirmed)
        // The request is marked confirmed only when this source is the current session, but the
        // record is stored and saved either way.
        if (getSession() == source) {
            markConfirmed(request.optString("id"))
        }

        if (getDeskSession() == session) {
            val now = SystemClock.elapsedRealtime()
            val paise = confirmed.optLong("paise")
            // The session only counts confirmations that arrive while it is still fresh.
            val accepted = if (!session.isFresh(now)) {
                // A stale session is flagged cancelled, and the confirmation falls through to the
                // outside-session path below.
                session.isCancelled = true
                false
            } else {
                session.lastUpdated = now
                true
            }
            if (accepted) {
                session.count++
                session.totalPaise = maxOf(0L, paise) + session.totalPaise
                deskCount.h(session.count.toLong())
                deskTotal.h(session.totalPaise)
                pendingConfirm.value = null
                duplicate.value = null
                setBusy(false)
                lastReceipt.value = confirmed
                celebrationJob?.cancel()
                // Any earlier announcement is cancelled first, so a new match replaces it.
                celebrationJob = scope.launch { announceMatch(session, confirmed) }
                return
            }
        }

        // Reached when the desk session is not the one passed in, or when it was stale.
        confirmedOutsideSession.value = true
        showConfirmation(confirmed)
    } catch (e: ApiErrorException) {
        setBusy(false)
        // A PaymatchClient whose pairingId is no longer paired in store leads to logout instead of
        // the error paths below.
        if (source is PaymatchClient && !store.isPaired(source.pairingId)) {
            logout()
            showError(getString(R.string.signed_out_title), e.message)
        } else {
            if (getDeskSession() == session) {
                deskSession.value = session
            }
            val code = e.code
            val body = e.body
            // A 409 response may carry the transaction that was already recorded.
            val duplicate = if (code == 409 && body != null) body.optJSONObject("duplicate") else null
            if (duplicate != null) {
                this.duplicate.value = duplicate
            } else {
                showError(getString(R.string.confirm_failed), e.message)
                // Only 404 and 422 send the user back to Screen.Main and refresh; other codes just
                // show the error.
                if (code == 404 || code == 422) {
                    setScreen(Screen.Main)
                    refresh()
                }
            }
        }
    } catch (e: IOException) {
        setBusy(false)
        if (getDeskSession() == session) {
            deskSession.value = session
        }
        showError(getString(R.string.confirm_failed), e.message)
    }
}
