package unnamed

import com.data.plus.statistic.plus.ProjectXNPlusAPI

/** Reports a start from the launcher shortcut to the statistics SDK. */
object StatHelper {
    fun trackShortcutClick() {
        ProjectXNPlusAPI.getInstance().onEvent("desktop_shortcut_click", null)
    }
}
