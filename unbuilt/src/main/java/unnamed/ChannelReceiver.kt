/*
 * Declares the receiving side of a channel with a covariant element type.
 */
package unnamed

import java.util.concurrent.CancellationException

interface ChannelReceiver<out E> {
    suspend fun receiveCatching(): ChannelResult<E>
    val onReceive: Any
    fun cancel(cause: CancellationException?)
}
