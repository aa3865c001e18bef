package app.coroutines

import android.os.SystemClock
import com.daldedex.paymatch.R
import org.json.JSONObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.payment.AccountSource
import app.payment.ApiErrorException
import app.payment.PaymentSource
import app.payment.PaymentViewModel
import app.payment.TimedSession

suspend fun PaymentViewModel.confirmPayment(
    source: PaymentSource,
    request: JSONObject,
    extras: JSONObject,
    session: TimedSession,
    note: String,
) {
    try {
        // Only the network call runs on the IO dispatcher; everything after it runs on the
        // caller's context.
        val result = withContext(Dispatchers.IO) { source.confirm(request, note) }
        setBusy(false)

        val reference = resolveReference(source, result)
        val toward = request.optString("toward")
        val confirmed = PaymentViewModel.mergeConfirmation(
            request,
            extras,
            result,
            toward,
            source.isPrimary(),
            reference,
        )
        source.record(confirmed)
        saveConfirmation(source, confirmed, reference)
        // The user may have switched source during the call, so the item is marked only if this
        // source is still current.
        if (currentSource() == source) {
            markConfirmed(request.optString("id"))
        }

        // If another session started meanwhile, this result is shown as an outside-session
        // confirmation instead.
        if (activeSession() == session) {
            val now = SystemClock.elapsedRealtime()
            val paise = confirmed.optLong("paise")
            // The session only counts confirmations that arrive while it is still fresh.
            val accepted = if (!session.isFresh(now)) {
                // A stale session is flagged expired, and the result falls through to the
                // outside-session display.
                session.expired = true
                false
            } else {
                session.lastAcceptedAt = now
                true
            }
            if (accepted) {
                // Negative paise add nothing to the total: -500 adds 0.
                session.count++
                session.totalPaise = maxOf(0L, paise) + session.totalPaise
                matchedCount.intValue = session.count
                matchedPaise.longValue = session.totalPaise
                pendingMatch.value = null
                duplicateTxn.value = null
                awaitingConfirm.value = false
                lastConfirmed.value = confirmed
                // Only the latest match keeps a running announcement.
                celebrationJob?.cancel()
                celebrationJob = scope.launch { announceMatch(session, confirmed) }
                return
            }
        }

        confirmedOutsideSession.value = true
        showConfirmation(confirmed)
    } catch (e: ApiErrorException) {
        setBusy(false)
        // An API error on a signed-out account means signing out, not a confirm failure.
        if (source is AccountSource && !authStore.isSignedIn(source.accountId)) {
            signOut()
            showError(getText(R.string.signed_out_title), e.message)
        } else {
            if (activeSession() == session) {
                sessionState.value = session.snapshot()
            }
            val code = e.statusCode
            val body = e.body
            // A 409 response may carry the transaction that was already recorded.
            val duplicate = if (code == 409 && body != null) body.optJSONObject("duplicate") else null
            if (duplicate != null) {
                duplicateTxn.value = duplicate
            } else {
                showError(getText(R.string.confirm_failed), e.message)
                // A 409 without a duplicate body also ends up here.
                if (code == 404 || code == 422) {
                    clearSelection()
                    refresh()
                }
            }
        }
    } catch (e: IOException) {
        setBusy(false)
        if (activeSession() == session) {
            sessionState.value = session.snapshot()
        }
        showError(getText(R.string.confirm_failed), e.message)
    }
}
