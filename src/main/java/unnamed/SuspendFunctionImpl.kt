package unnamed

private class SuspendFunctionImpl<T> : ValueCollector<T> {
    /**
     * Discards every value passed to emit; nothing is stored.
     */
    override suspend fun emit(value: T) {
    }
}
