/*
 * Accepts any emitted value, including null, and discards it without suspending.
 */
package unnamed

object NoOpFlowCollector : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
