/*
 * Shared threading helpers: io returns Dispatchers.IO, and threadFactory builds threads that all
 * carry the one name it was given.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ThreadFactory

object CoroutineDispatchers {
    fun io(): CoroutineDispatcher = Dispatchers.IO
}

object ThreadFactories {
    /** Threads named [name], daemon or not. */
    @JvmStatic
    fun threadFactory(name: String, daemon: Boolean): ThreadFactory = ThreadFactory { r ->
        Thread(r, name).apply { isDaemon = daemon }
    }
}
