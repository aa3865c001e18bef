package app.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import o.o1_2

/**
 * Calls [o1_2.f] with the owner's current `d` value; both variants do the same. Java keys it on a
 * duplicate notice as a LaunchedEffect block (w4.p_2 / Callback2): (scroll state, null, variant).
 */
class PeriodicSyncJob(
    private val variant: Int,
    private val owner: o1_2,
) : functions.Callback2 {
    constructor(owner: o1_2, completion: Any?, variant: Int) : this(variant, owner)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // Both branches are identical, so every variant value makes the same call.
        when (variant) {
            0 -> {
                val target = owner.d.g()
                o1_2.f(owner, target)
            }
            else -> {
                val target = owner.d.g()
                o1_2.f(owner, target)
            }
        }
    }
}
