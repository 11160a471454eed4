package unnamed

/** The app's analytics: trace events and the logged-in user's id, written to the log. */
object AnalyticsManager {
    fun track(event: TraceEvent) {
        Logger.log(event.toString())
    }

    fun setUserUniqueID(id: String) {
        Logger.log("analytics user id: $id")
    }
}
