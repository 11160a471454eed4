package unnamed

object RouterLog {
    fun log(msg: String) {
        Logger2.log("Router", msg)
    }
}
