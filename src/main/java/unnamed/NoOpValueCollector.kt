/*
 * Collector that accepts and discards every emitted value without suspending.
 */
package unnamed

private class NoOpValueCollector<T> : ValueCollector<T> {
    override suspend fun emit(value: T) {
    }
}
