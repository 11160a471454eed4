/*
 * Runs the action each time its next delay is queried and always answers -1.
 */
package unnamed

class DelayedTask(
    val action: () -> Unit,
    val taskName: String,
    val taskCancelable: Boolean,
    name: String,
    cancelable: Boolean
) : Task(name, cancelable) {

    public override fun getNextDelay(): Long {
        action.invoke()
        return -1L
    }
}
