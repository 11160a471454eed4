/*
 * Holds the app-wide executors: one thread for I/O, a pool for compute work, and one that posts
 * runnables to the Android main looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Global executor pools for the whole application.
 */
object AppExecutors {
    // Core threads of the compute executor
    private val NUMBER_OF_THREADS = 3

    private var ioExecutor: Executor = Executors.newSingleThreadExecutor()

    /**
     * With an unbounded queue the pool stays at three core threads; extra tasks wait in the queue
     * rather than starting threads up to 10.
     */
    private var computeExecutor: Executor = ThreadPoolExecutor(
        NUMBER_OF_THREADS, 10, 0L,
        TimeUnit.MILLISECONDS, LinkedBlockingQueue()
    )
    val mainThreadExecutor: Executor = MainThreadExecutor()
    fun ioExecutor(): Executor {
        return ioExecutor
    }

    fun computeExecutor(): Executor {
        return computeExecutor
    }

    class MainThreadExecutor : Executor {
        val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
