// Stands in for kotlinx's WhileSubscribed transform (subscriber count -> sharing commands): only
// library lambda bodies in app classes reach it (not run here).
package j5

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted

class x_2(started: SharingStarted, completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
  /**
   * Throws instead of emitting sharing commands as WhileSubscribed does.
   */
  override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?): Unit =
    throw UnsupportedOperationException()
}
