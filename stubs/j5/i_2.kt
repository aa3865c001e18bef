// Stands in for kotlinx's mapLatest transform: emits what the block returns for each value.
package j5

import kotlinx.coroutines.flow.FlowCollector

class i_2(private val block: suspend (Any?) -> Any?, completion: Any?) :
  suspend (FlowCollector<Any?>, Any?) -> Unit {
  override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) = collector.emit(block(value))
}
