/*
 * Declares a Callback of Any with no members of its own.
 */
package unnamed

class EmptyContinuation : Callback<Any> {
    
}
