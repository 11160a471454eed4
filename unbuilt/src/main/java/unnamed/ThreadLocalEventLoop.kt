/*
 * Gives each thread its own event loop, created by EventLoopFactory on first read; resetEventLoop
 * clears it so the next read creates another.
 */
package unnamed

object ThreadLocalEventLoop {
    private val threadLocal = ThreadLocal<UseCountingDispatcher?>()
    var eventLoop: UseCountingDispatcher
        get() {
            var result = threadLocal.get()
            if (result == null) {
                result = EventLoopFactory.create()
                threadLocal.set(result)
            }
            return result
        }
        set(eventLoop) {
            threadLocal.set(eventLoop)
        }

    fun resetEventLoop() {
        threadLocal.set(null)
    }
}
