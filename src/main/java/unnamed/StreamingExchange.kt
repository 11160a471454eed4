package unnamed

import java.io.IOException
import okio.Sink

/**
 * A body that is written to a [Sink] and can be aborted.
 */
interface StreamingExchange {

    /**
     * Writing may fail with IOException, and abort() stops the exchange.
     */
    @Throws(IOException::class)
    abstract fun body(): Sink

    abstract fun abort()

}
