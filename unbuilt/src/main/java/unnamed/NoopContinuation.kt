/*
 * Declares a ValueCollector of Any with no members of its own.
 */
package unnamed

class NoopContinuation : ValueCollector<Any> {

}
