// Stands in for kotlinx's NopCollector (d): a collector that drops every value.
package k5

import kotlinx.coroutines.flow.FlowCollector

object p_2 {
  @JvmField val d = FlowCollector<Any?> {}
}
