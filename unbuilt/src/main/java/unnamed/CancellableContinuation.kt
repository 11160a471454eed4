package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A cancellable continuation.
 */
public interface CancellableContinuation<in T> : Continuation<T> {
    /**
     * Tries to resume this continuation with a given [value] and returns an object token,
     * or `null` otherwise.
     * The returned token is passed to [completeResume].
     */
    @InternalCoroutinesApi
    public fun tryResume(value: T, idempotent: Any?): Any?

    /**
     * Completes a resume with a [token] returned from [tryResume].
     */
    @InternalCoroutinesApi
    public fun completeResume(token: Any)

    /**
     * Tries to resume this continuation with the specified [value] and an [onCancellation] handler,
     * returning an object token, or `null` otherwise.
     */
    @InternalCoroutinesApi
    public fun tryResumeWithCancellation(value: T, idempotent: Any?, onCancellation: ((Throwable) -> Unit)?): Any?

    /**
     * Resumes this continuation with the specified [value] and an [onCancellation] handler.
     */
    @ExperimentalCoroutinesApi
    public fun resume(value: T, onCancellation: ((Throwable) -> Unit)?)

    /**
     * Resumes this continuation with a specified [value] on the given dispatcher.
     */
    @ExperimentalCoroutinesApi
    public fun CoroutineDispatcher.dispatchResume(value: T)

    /**
     * Sets the cancellation [handler] for this continuation.
     */
    public fun invokeOnCancellation(handler: (Throwable) -> Unit)
}
