/*
 * Declares an empty class that implements Callback with type argument Any?.
 */
package unnamed

class ObjectPlaceholder : Callback<Any?>
