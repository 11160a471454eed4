/*
 * Runs a handler for an element that was not delivered and turns any exception it throws into an
 * UndeliveredElementException. callUndeliveredElement hands that exception and the coroutine
 * context to ForegroundActivityManager. bindCancellation wraps that call in a lambda that ignores
 * its Throwable argument.
 */
package unnamed

import kotlinx.coroutines.internal.UndeliveredElementException
import kotlin.coroutines.CoroutineContext

fun <E> callUndeliveredElement(handler: (E) -> Unit, elem: E, context: CoroutineContext) {
    val handler = tryInvokeHandler(handler, elem, null)
    if (handler != null) {
        ForegroundActivityManager.handleCoroutineException(context, handler)
    }
}

fun <E> tryInvokeHandler(handler: (E) -> Unit, element: E, undeliveredElementException: UndeliveredElementException? = null): UndeliveredElementException? {
    return try {
        handler(element)
        // On success, the exception passed in, null by default, is returned unchanged.
        undeliveredElementException
    } catch (ex: Throwable) {
        // 已有异常且原因不同时追加为 suppressed，否则新建异常
        undeliveredElementException?.takeIf { it.cause !== ex }?.apply { addSuppressed(ex) } ?: UndeliveredElementException(
            "Exception in undelivered element handler for $element", ex)
    }
}

fun <E> bindCancellation(handler: (E) -> Unit, element: E, context: CoroutineContext): (Throwable) -> Unit {
    return { callUndeliveredElement(handler, element, context) }
}
