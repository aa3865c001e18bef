/*
 * Packs twelve suspend bodies behind one function type: invoke picks a body by classId, and each
 * body casts the four untyped slots back to the types it needs, so a wrong slot type only fails
 * when invoke runs. The bodies cover a runner that keeps one session active at a time, a
 * scroll-capture callback, a text classifier lookup with timeouts, three payment-screen loads,
 * logo bitmap loading, shared-flow start strategies, an animation target update and a node run
 * with completion bookkeeping. The payment loads do their network call on Dispatchers.IO and then
 * change the view model only if it still shows the screen that started them. Body 9 builds and
 * uses a body-8 instance, so both must keep the same slot layout.
 */
package app.flow

import app.payment.ActionType
import app.payment.AccountState
import app.payment.ApiErrorException
import app.payment.CollectScreens
import app.payment.PaymatchClient
import app.payment.PaymentViewModel
import app.payment.PendingStore
import app.payment.Screen
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.SystemClock
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import com.daldedex.paymatch.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Several suspend lambdas sharing one class; [classId] selects the body that [invoke] runs.
 */
class FlowSuspendLambda private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (Any?) -> Any? {

    /**
     * Takes classId last, while the primary constructor takes it first; the slot order is
     * otherwise the same.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, classId: Int) :
        this(classId, first, second, third, fourth)

    /**
     * Leaves the first slot null for bodies that read only the second, third and fourth slots.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, classId: Int) :
        this(classId, null, second, third, fourth)

    /**
     * Builds body 0, with the initializer in the second slot, the shared holder in the third and
     * the session body in the fourth.
     */
    constructor(
        sessionInitializer: (CoroutineScope) -> Any?,
        currentSession: AtomicReference<Session?>,
        session: suspend (Any?) -> Any?
    ) : this(0, null, sessionInitializer, currentSession, session)

    /**
     * Builds body 7, with the URL in the third slot and the context in the fourth.
     */
    constructor(url: String?, context: Context) : this(7, null, null, url, context)

    /**
     * Builds body 3, with the owner in the third slot and the block in the fourth.
     */
    constructor(owner: j0.p_2, block: suspend (Any?) -> Any?) : this(3, null, null, owner, block)

    @Suppress("UNCHECKED_CAST")
    public override suspend fun invoke(receiver: Any?): Any? {
        return when (classId) {
            0 -> {
                val scope = receiver as CoroutineScope
                val currentSession = third as AtomicReference<Session?>
                // The session carries the caller's job, so a later invocation that swaps in its
                // own session can cancel this one.
                val newSession = Session(scope.coroutineContext.job, (second as (CoroutineScope) -> Any?)(scope))
                // The swap and the cancelAndJoin mean the previous session's job has completed
                // before the new session body starts.
                currentSession.getAndSet(newSession)?.job?.cancelAndJoin()
                // The finally block runs even on cancellation; it retries the clear only while the
                // holder still holds this session, so a newer session stored meanwhile is left in
                // place.
                try {
                    (fourth as suspend (Any?) -> Any?)(newSession.value)
                } finally {
                    // Clear the holder only while it still points at this session.
                    while (!currentSession.compareAndSet(newSession, null) && currentSession.get() === newSession) {
                    }
                }
            }

            1 -> {
                val rect = third as Rect
                // The platform Rect is copied field by field into an IntRect for g2.d_2.a, and
                // that call's IntRect result is turned back into a Rect for the consumer.
                val captured = g2.d_2.a(
                    first as g2.d_2,
                    second as ScrollCaptureSession,
                    IntRect(rect.left, rect.top, rect.right, rect.bottom)
                ) as IntRect
                (fourth as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }

            2 -> coroutineScope(
                h0.c_2(receiver as a2.g1_2, second as (Any?) -> Any?, third as h0.d_2, fourth as h0.n_2, null, 0)
                    as suspend CoroutineScope.() -> Nothing
            )

            3 -> {
                val owner = third as j0.p_2
                // Under the lock, a stored classifier that is not destroyed is reused; otherwise a
                // new one is awaited for at most 300 ms, and a timeout yields null.
                val classifier: TextClassifier? = owner.e.withLock {
                    val current = owner.f
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeoutOrNull(300L, a3.a_2(owner, null, 1) as suspend CoroutineScope.() -> TextClassifier?)
                    }
                }
                // The block gets the classifier, which may be null, and is abandoned after 200 ms,
                // which makes this body return null.
                withTimeoutOrNull(
                    200L,
                    a2.f1_2(classifier, fourth as suspend (Any?) -> Any?, null) as suspend CoroutineScope.() -> Any?
                )
            }

            4 -> {
                val viewModel = second as PaymentViewModel
                val onLoaded = third as () -> Unit
                try {
                    val client = fourth as PendingStore
                    // Funds are assigned and onLoaded runs only after getAll succeeds; an
                    // IOException skips both.
                    val funds: JSONArray = withContext(Dispatchers.IO) { client.getAll() }
                    viewModel.funds = funds
                    onLoaded()
                } catch (e: IOException) {
                    viewModel.showError(viewModel.getString(R.string.row_fund), e.message)
                }
                Unit
            }

            5 -> {
                val viewModel = first as PaymentViewModel
                val member = second as JSONObject
                val client = third as PendingStore
                val splitLoading = viewModel.loadingDues
                try {
                    val request = fourth as JSONObject
                    // The current member's id is preferred over the request's; optString gives an
                    // empty id when the field is missing.
                    val response: JSONObject = withContext(Dispatchers.IO) { client.getRecord((viewModel.getCurrentMember() ?: request).optString("id")) }
                    // This staleness guard drops the response unless the view model still shows
                    // Split for this exact receipt object (compared by identity).
                    if (viewModel.getScreen() == Screen.Split && viewModel.getReceipt() === member) {
                        splitLoading.value = false
                        val added = ArrayList<AccountState>()
                        for (due in PaymentViewModel.toJsonObjects(response.optJSONArray("dues"))) {
                            val fundId = due.optString("fund_id")
                            // A negative outstanding is clamped, so -500 paise becomes 0.
                            val outstanding = Math.max(0L, CollectScreens.toPaise(due.opt("outstanding")))
                            // A due whose fund already has a row updates that row in place; other
                            // dues become new rows.
                            val existing = viewModel.getSplitRows().firstOrNull { it.accountId == fundId }
                            if (existing != null) {
                                existing.outstanding.h(outstanding)
                            } else {
                                added.add(AccountState(fundId, due.optString("fund"), outstanding, "", false, "", false))
                            }
                        }
                        // Assigning a new list puts existing rows first, then added rows in the
                        // order of the response.
                        viewModel.splitRows.value = viewModel.getSplitRows() + added
                    }
                } catch (e: IOException) {
                    // A client that is no longer paired forces a logout instead of a split error
                    // message.
                    if (client is PaymatchClient && !viewModel.store.isPaired(client.pairingId)) {
                        viewModel.logout()
                    } else if (viewModel.getScreen() == Screen.Split && viewModel.getReceipt() === member) {
                        splitLoading.value = false
                        viewModel.statusMessage.value = viewModel.getString(R.string.split_dues_failed)
                    }
                }
                Unit
            }

            6 -> {
                val viewModel = first as PaymentViewModel
                val client = second as PendingStore
                try {
                    val code = fourth as String
                    val response: JSONObject = withContext(Dispatchers.IO) { client.findRecord(code) }
                    if (viewModel.getScreen() == Screen.Scan) {
                        // The response is dropped if the session changed while the lookup was
                        // running.
                        if (viewModel.getSession() !== client) {
                            return Unit
                        }
                        val member = response.optJSONObject("member")
                            ?: throw IOException(viewModel.getString(R.string.api_unreadable))
                        viewModel.setScanning(false)
                        // Collect goes to CollectDues with the member and dues; any other action
                        // goes to Pick.
                        if ((third as ActionType) == ActionType.Collect) {
                            viewModel.resetState()
                            viewModel.pendingDue.value = member
                            viewModel.setScreen(Screen.CollectDues)
                            viewModel.applyDues(response)
                            return Unit
                        }
                        viewModel.screen.value = Screen.Pick
                        viewModel.resetPick()
                        // The member is copied through its JSON text so the response object stays
                        // unchanged; a missing total gives outstanding 0.
                        val picked = JSONObject(member.toString()).put("outstanding", response.opt("total") ?: 0)
                        viewModel.pickMember(picked)
                    }
                } catch (e: IOException) {
                    if (client is PaymatchClient && !viewModel.store.isPaired(client.pairingId)) {
                        viewModel.logout()
                    } else if (viewModel.getScreen() == Screen.Scan) {
                        viewModel.setScanning(false)
                        // The failure time is taken from the monotonic clock, so changes to the
                        // wall clock do not affect it.
                        viewModel.scanFailedAt = SystemClock.elapsedRealtime()
                        // A 404 names the last input as unknown; any other failure shows its own
                        // message or, when that is null, a generic one.
                        val message = if (e is ApiErrorException && e.code == 404) {
                            viewModel.getString(R.string.scan_unknown, viewModel.lastInput)
                        } else {
                            e.message ?: viewModel.getString(R.string.api_failed_plain)
                        }
                        viewModel.scanError.value = message
                    }
                }
                Unit
            }

            7 -> {
                val state = receiver as ProduceStateScope<Bitmap?>
                val url = third as String?
                state.value = if (url != null) {
                    val context = fourth as Context
                    withContext(Dispatchers.IO) { loadBitmap(context, url) }
                } else {
                    null
                }
                Unit
            }

            8 -> {
                val shared = third as j5.c0_2
                // Ordinal 0 is START and 2 is STOP_AND_RESET_REPLAY_CACHE; STOP has no branch.
                when ((receiver as SharingCommand).ordinal) {
                    0 -> (second as Flow<Any?>).collect(shared)
                    2 -> {
                        val initial: Any? = fourth as Float?
                        if (initial === j5.s_2.a_3) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        shared.i(null, initial)
                    }
                }
                Unit
            }

            9 -> {
                val started = first as SharingStarted
                val upstream = second as Flow<Any?>
                val shared = third as j5.c0_2
                // Eagerly collects the upstream into shared at once and returns when the upstream
                // completes.
                if (started === SharingStarted.Eagerly) {
                    upstream.collect(shared)
                    return Unit
                }
                // Any strategy other than Eagerly and Lazily is driven by commands built from the
                // strategy and shared.f(); a body-8 instance with the same upstream, shared and
                // initial value reacts to them.
                if (started !== SharingStarted.Lazily) {
                    val commands = k5.k_2(
                        j5.x_2(started, null), shared.f(), EmptyCoroutineContext, -2, BufferOverflow.SUSPEND
                    )
                    val distinctCommands = j5.s_2.c(j5.s_2.c(a2.k3_2(5, commands, j5.y_2(2, null, 0))))
                    val initial = fourth as Float?
                    k5.k_2(
                        j5.i_2(FlowSuspendLambda(upstream, shared, initial, 8), null),
                        distinctCommands,
                        EmptyCoroutineContext,
                        -2,
                        BufferOverflow.SUSPEND
                    ).c(EmptyCoroutineContext, 0, BufferOverflow.SUSPEND).collect(k5.p_2.d)
                    return Unit
                }
                // Lazily started: wait for the first subscriber before collecting.
                j5.s_2.e(shared.f(), j5.m_2(2, null))
                // Collection starts only after the wait above returns.
                upstream.collect(shared)
                Unit
            }

            10 -> {
                val target = first
                val animatable = second as m.c_2
                // Equal targets (by ==) leave the animation and the callback untouched.
                if (target == animatable.e.value) {
                    return Unit
                }
                m.c_2.b(animatable, target, (third as MutableState<m.j_2>).value, 12)
                (fourth as MutableState<((Any?) -> Unit)?>).value?.invoke(animatable.c())
                Unit
            }

            else -> {
                val node = second as q.g_2
                val completion = node.u
                val job = (receiver as CoroutineScope).coroutineContext.job
                var cancellation: CancellationException? = null
                try {
                    // The flag is set before the run and cleared in finally, so a failure cannot
                    // leave it set.
                    node.z = true
                    node.s_3.f(o.v0_2.Default, h0.c_2(third as q.h2_2, node, fourth as q.c_2, job, null, 2))
                    // completion.i runs only when the run finishes without throwing.
                    completion.i()
                } catch (e: CancellationException) {
                    cancellation = e
                    throw e
                } finally {
                    node.z = false
                    // completion.e receives the cancellation, or null after success or after any
                    // other failure.
                    completion.e(cancellation)
                    node.w = false
                }
                Unit
            }
        }
    }
}

/**
 * The logo at url, from its cache file when there is one, else downloaded (CollectScreens.fetchImage)
 * and cached; null when it cannot be had.
 */
private fun loadBitmap(context: Context, url: String): Bitmap? {
    val file = CollectScreens.getLogoFile(context, url)
    // A cached file is decoded without any network access; a file that fails to decode gives null.
    if (file != null && file.isFile) {
        return BitmapFactory.decodeFile(file.path)
    }
    // An IOException while fetching is reported as null, the same as having no image.
    val bytes = try {
        CollectScreens.fetchImage(url)
    } catch (e: IOException) {
        null
    } ?: return null
    // With no cache file location, nothing is stored; the write comes before decoding and does not
    // depend on its result.
    file?.writeBytes(bytes)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
