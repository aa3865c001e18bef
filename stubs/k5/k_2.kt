// Stands in for kotlinx's ChannelFlowTransformLatest (c = fuse with a buffer and context),
// handing on to the real transformLatest, buffer and flowOn.
package k5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class k_2(
  transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
  flow: Flow<Any?>,
  context: CoroutineContext,
  capacity: Int,
  overflow: BufferOverflow
) : Flow<Any?> by flow.transformLatest(transform).buffer(capacity, overflow).flowOn(context) {
  fun c(context: CoroutineContext, capacity: Int, overflow: BufferOverflow): Flow<Any?> =
    buffer(capacity, overflow).flowOn(context)
}
