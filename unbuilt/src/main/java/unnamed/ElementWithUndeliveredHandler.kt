package unnamed

internal class ElementWithUndeliveredHandler<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElementNode<E>(pollResult, cont) {
    override fun remove(): Boolean {
        // The undelivered handler runs only when the node was removed before any receiver took
        // its element; otherwise false.
        if (!super.remove()) return false
        dispatchUndelivered()
        return true
    }

    override fun dispatchUndelivered() {
        onUndeliveredElement.callUndeliveredElement(element, cont.context)
    }
}
