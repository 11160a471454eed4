/*
 * Sends router messages to Logger, always under the tag "Router".
 */
package unnamed

object RouterLog {
    fun log(msg: String) {
        Logger.log("Router", msg)
    }
}
