/*
 * Declares a Callback over Any whose class adds no members.
 */
package unnamed

class EmptyCallback : Callback<Any>
