package unnamed

internal abstract class UseCountingDispatcher : CoroutineDispatcher() {

    private var taskQueue: SimpleQueue<Task<*>>? = null // current scheduled task queue

    private var useCount = 0L

    private var shutdownRequested = false

    /**
     * Invoked by [decrementUseCount] once the use count drops to zero
     * after a non-unconfined use was registered.
     */
    protected open fun shutdown() { }

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        ParallelismChecker.check(parallelism)
        return this
    }

    /**
     * Processes next task and returns `true`,
     * or returns `false` if there is no next task
     */
    fun processNextTask(): kotlin.Boolean {
        val queue = taskQueue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    open fun nextTime(): Long {
        val queue = taskQueue ?: return kotlin.Long.MAX_VALUE
        return if (queue.isEmpty()) kotlin.Long.MAX_VALUE else 0L
    }

    fun incrementUseCount(unconfined: kotlin.Boolean = false) {
        useCount += unitOfUse(unconfined)
        // Only non-unconfined uses arm shutdown.
        if (!unconfined) shutdownRequested = true
    }

    /**
     * True while at least one unconfined use is registered.
     */
    fun isUnconfinedLoopActive(): kotlin.Boolean = useCount >= unitOfUse(true)

    fun isQueueEmpty(): kotlin.Boolean = taskQueue?.isEmpty() ?: true

    fun enqueue(task: Task<*>) {
        // The queue is created lazily on the first enqueue.
        val queue = taskQueue ?: SimpleQueue<Task<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    fun decrementUseCount(unconfined: kotlin.Boolean) {
        useCount -= unitOfUse(unconfined)
        // Shutdown waits until both the unconfined and the regular counts reach zero.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * Unconfined uses count in the upper 32 bits and regular uses in the lower bits. For example,
     * two unconfined uses and one regular use give 2 * 2^32 + 1.
     */
    private fun unitOfUse(unconfined: kotlin.Boolean): Long = if (unconfined) (1L shl 32) else 1L
}
