package unnamed

/** A network connection as ConnectionManager watches it. */
interface Connection {
    interface Listener {
        fun onConnected()

        fun onDisconnected() {}
    }
}
