/*
 * Base for an operation tied to a list node. isBefore compares the two nodes' sequence numbers and
 * returns false if either node is missing.
 */
package unnamed

abstract class AtomicOperation {
    abstract fun getNode(): ListNode<*>?

    abstract fun perform(affected: Any?): Any?

    fun isBefore(that: AtomicOperation): Boolean {
        val n1 = this.getNode() ?: return false
        val n2 = that.getNode() ?: return false
        return n1.getSequence() < n2.getSequence()
    }

    override fun toString(): String = "$classSimpleName@$hexAddress"
}
