/*
 * Job scope that passes each exception it is asked to handle to CrashReporter with its context,
 * then returns true to mark it handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Exception-reporting job
 * Reports job exceptions through [CrashReporter].
 */
internal open class ExceptionReportingJob(parentContext: CoroutineContext, active: kotlin.Boolean) :
    JobScope<Unit>(parentContext, true, active) {
    override fun handleException(exception: Throwable): Boolean {
        CrashReporter.report(context, exception)
        return true
    }
}
