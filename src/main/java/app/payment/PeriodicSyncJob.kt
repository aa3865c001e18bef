package app.payment

import o.o1_2

/** Calls [o1_2.f] with the owner's current `d` value; both variants do the same. */
private class PeriodicSyncJob(
    private val variant: Int,
    private val owner: o1_2,
) {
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
