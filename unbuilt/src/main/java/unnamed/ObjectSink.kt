/*
 * A bodiless class that implements Callback<Any?> and adds no members.
 */
package unnamed

class ObjectSink : Callback<Any?>
