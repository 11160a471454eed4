/*
 * Adapts a plain lambda into a cancel handler; invoke and onCancellation both pass the cause
 * straight to it.
 */
package unnamed

private class InvokeOnCancel(
    private val handler: (Throwable?) -> Unit
) : CancelHandlerBase() {
    override fun invoke(cause: Throwable?) = onCancellation(cause)
    override fun toString() = "InvokeOnCancel[${handler.classSimpleName}@$hexAddress]"

    override fun onCancellation(cause: Throwable?) = handler(cause)
}
