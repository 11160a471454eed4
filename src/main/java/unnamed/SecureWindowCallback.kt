/*
 * Lifecycle listener that sets FLAG_SECURE on every created activity's window, which blocks
 * screenshots, and passes each resumed activity to the ActivityTracker service when one is
 * registered.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager

class SecureWindowCallback : ActivityLifecycleListener {
    override fun onActivityCreated(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, 
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onEnterBackground(during: Long) {
    }

    override fun onResume(activity: Activity) {
        RouterFacade.getService(ActivityTracker::class.java)?.track(activity)
    }

    override fun onEnterForeground(during: Long) {
    }
}
