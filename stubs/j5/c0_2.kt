// Stands in for kotlinx's StateFlowImpl (i = updateState, f = subscriptionCount; a FlowCollector),
// handing on to the real MutableStateFlow.
package j5

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class c0_2 : FlowCollector<Any?> {
  /**
   * Starts at null, where StateFlowImpl starts from the value it is built with.
   */
  private val state = MutableStateFlow<Any?>(null)

  /** A null expect sets the value unconditionally. */
  fun i(expect: Any?, update: Any?): Boolean =
    if (expect == null) { state.value = update; true } else state.compareAndSet(expect, update)

  fun f(): StateFlow<Int> = state.subscriptionCount

  override suspend fun emit(value: Any?) = state.emit(value)
}
