// Stands in for kotlinx's flow statics (a_3 = the NO_VALUE marker, c = distinctUntilChanged,
// e = first with a predicate), handing on to the real ones.
package j5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

object s_2 {
  /**
   * A fresh object, not kotlinx's own NO_VALUE symbol.
   */
  @JvmField val a_3 = Any()

  fun c(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

  suspend fun e(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? = flow.first(predicate)
}
