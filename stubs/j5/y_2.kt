// Stands in for kotlinx's dropWhile predicate of a subscription-driven share: commands are
// dropped until the first START.
package j5

import kotlinx.coroutines.flow.SharingCommand

class y_2(arity: Int, completion: Any?, kind: Int) : suspend (Any?) -> Boolean {
  override suspend fun invoke(command: Any?): Boolean = command != SharingCommand.START
}
