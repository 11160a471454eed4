/*
 * Suspends the caller for a time without blocking a thread, leaving the resume to a DelayProvider
 * taken from the context's interceptor or a default one.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Non-blocking delay, scheduled by the context's [DelayProvider].
 */
suspend fun delay(timeMillis: Long) {
    // Zero or negative times return at once without suspending.
    if (timeMillis <= 0) return

    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val continuation = SuspendedContinuation(uCont.intercepted(), 1)
        continuation.prepare()
        if (timeMillis < Long.MAX_VALUE) {
            // A delay of Long.MAX_VALUE is never scheduled
            continuation.context.delayProvider().scheduleResumeAfterDelay(timeMillis, continuation)
        }
        continuation.getResult()
    }
}

private fun CoroutineContext.delayProvider(): DelayProvider {
    // Uses DefaultDelay when the interceptor is absent or is not a DelayProvider.
    return (get(ContinuationInterceptor.Key) as? DelayProvider) ?: DefaultDelay.instance()
}
