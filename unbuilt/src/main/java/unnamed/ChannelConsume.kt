/*
 * Forwards each value received from a channel to the collector until the channel closes. When
 * consume is set, it then cancels the channel with whatever failure ended the loop.
 */
package unnamed

private suspend fun <T> ValueCollector<T>.consumeChannel(
    channel: ChannelReceiver<T>,
    consume: Boolean
) {
    ensureActive()
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            // A plain close just ends the loop. A close with a cause rethrows it, so the finally
            // block cancels with that cause.
            if (result.isClosed) {
                cause = result.exceptionOrNull()
                if (cause != null) throw cause
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        if (consume) {
            channel.cancelConsumed(cause)
        }
    }
}

public suspend fun <T> ValueCollector<T>.collectChannel(channel: ChannelReceiver<T>) =
    consumeChannel(channel, consume = true)
