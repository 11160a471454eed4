/*
 * Takes a one-time snapshot of a coroutine's debug details from a CoroutineDebugSource: its
 * context, sequence number, creation and latest stack traces, state, thread and frame.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

@PublishedApi
internal class DebugCoroutineInfo(
    source: CoroutineDebugSource,
    context: CoroutineContext
) {
    public val context: CoroutineContext = context

    /**
     * Kotlin runs initializers in declaration order, so markCaptured runs after context is set but
     * before any field below reads from source.
     */
    init {
        source.markCaptured()
    }

    @JvmField
    public val callerFrame: CoroutineStackFrame? = null
    @JvmField
    public val sequenceNumber: Long = source.sequence // copy of sequence number
    @JvmField
    public val creationStackTrace: List<StackTraceElement> = source.creationTrace()
    @JvmField
    public val state: String = source.state()

    @JvmField
    public val lastObservedThread: Thread? = source.thread

    @JvmField
    public val lastObservedFrame: CoroutineStackFrame? = source.lastFrame()
    @JvmField
    public val lastObservedStackTrace: List<StackTraceElement> = source.lastTrace()
}
