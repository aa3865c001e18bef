// Stands in for kotlinx's subscriber-count predicate of a lazily started share (count > 0).
package j5

class m_2(arity: Int, completion: Any?) : suspend (Any?) -> Boolean {
  override suspend fun invoke(count: Any?): Boolean = (count as Int) > 0
}
