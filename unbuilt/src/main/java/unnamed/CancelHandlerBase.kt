/*
 * Abstract internal subclass of CancelHandler that adds no members.
 */
package unnamed

internal abstract class CancelHandlerBase : CancelHandler()
