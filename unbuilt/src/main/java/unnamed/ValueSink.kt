/*
 * Keyed internal target that takes values directly or applies them against a pending operation.
 */
package unnamed

internal interface ValueSink<E> {
    fun update(value: E)
    fun key(): Any
    fun apply(value: E, otherOp: Operations.PendingOp?): ApplyResult?
}
