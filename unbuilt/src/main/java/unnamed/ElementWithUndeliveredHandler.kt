package unnamed

internal class ElementWithUndeliveredHandler<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : SendElementNode<E>(pollResult, cont) {
    override fun tryResume(): Boolean {
        // The undelivered handler runs only after the base resume succeeded; otherwise false.
        if (!super.tryResume()) return false
        dispatchUndelivered()
        return true
    }

    override fun dispatchUndelivered() {
        onUndeliveredElement.callUndeliveredElement(element, cont.context)
    }
}
