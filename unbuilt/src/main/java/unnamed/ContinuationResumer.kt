/*
 * Cancel handler that resumes its continuation from its node's state. A Failure resumes it with
 * that exception; any other state is unwrapped and cast to T. The cause argument is ignored.
 */
package unnamed

private class ContinuationResumer<T>(
    private val continuation: CancellableContinuation2<T>
) : CancelHandler() {
    @Suppress("UNCHECKED_CAST")
    override fun onCancel(cause: Throwable?) {
        val result = node.state
        if (result is Failure) {
            continuation.resumeWith(Result.failure(result.exception))
        } else {
            continuation.resumeWith(Result.success(result.unwrap() as T))
        }
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }
}
