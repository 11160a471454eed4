package unnamed

import com.data.plus.statistic.plus.ProjectXNPlusAPI

object DeviceIdProvider {
    /** The statistics SDK's device uuid; empty until that SDK is initialized. */
    fun getUuid(): String = ProjectXNPlusAPI.getInstance().getUuid()
}
