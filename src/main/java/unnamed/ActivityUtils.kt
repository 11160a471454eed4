/*
 * An activity counts as dead once it is finishing or already destroyed.
 */
package unnamed

import android.app.Activity

object ActivityUtils {
    fun isActivityDead(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed
}
