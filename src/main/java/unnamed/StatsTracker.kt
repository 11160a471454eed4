package unnamed

import com.data.plus.statistic.plus.ProjectXNPlusAPI

/** Reports a finished painting to the statistics SDK. */
object StatsTracker {
    fun report() {
        ProjectXNPlusAPI.getInstance().onEvent("create_draw", null)
    }
}
