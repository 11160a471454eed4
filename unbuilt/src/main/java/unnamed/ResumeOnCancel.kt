/*
 * A cancel handler that resumes its continuation with Unit, ignoring the cause.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnCancel(
    @JvmField val continuation: Continuation<Unit>,
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        continuation.resume(Unit)
    }
}
