/*
 * Declares a generic abstract base class with no members of its own.
 */
package unnamed

abstract class Outcome<T>
