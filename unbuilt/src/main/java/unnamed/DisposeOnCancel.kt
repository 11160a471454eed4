/*
 * Cancel handler that disposes its handle when called, through either invoke or onCancellation.
 */
package unnamed

internal class DisposeOnCancel(
    @JvmField val handle: DisposableHandle
) : CancelHandler() {
    override fun invoke(cause: Throwable?) { onCancellation(cause) }
    override fun onCancellation(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
