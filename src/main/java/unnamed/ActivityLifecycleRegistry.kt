/*
 * Turns the platform's activity callbacks, once register has hooked them to the application, into
 * ActivityLifecycleListener events: every creation and resume, plus the app's moves between
 * foreground and background. A count of started activities decides those moves: 0 to 1 is
 * foreground and 1 to 0 is background. Each move asks switchState for the time spent in the state
 * just left. The resumed activity is kept weakly as the top one.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/** Watches the app's activities: the one on top, and the app going to and from the background. */
object ActivityLifecycleRegistry : Application.ActivityLifecycleCallbacks {
    private val listeners = CopyOnWriteArrayList<ActivityLifecycleListener>()
    private var top: WeakReference<Activity>? = null
    private var registeredApp: Application? = null
    /**
     * Activities started and not yet stopped; when A opens B, B starts (count 2) before A stops
     * (count 1), so no background event fires.
     */
    private var started = 0
    /**
     * Set when the object loads, so the first foreground event reports the time since then.
     */
    private var since = SystemClock.elapsedRealtime()

    fun register(app: Application) {
        // A second call with the same app is ignored, because registering twice would deliver
        // every callback twice.
        if (registeredApp === app) return
        registeredApp = app
        app.registerActivityLifecycleCallbacks(this)
    }

    fun addListener(listener: ActivityLifecycleListener) {
        listeners.addIfAbsent(listener)
    }

    fun topActivity(): Activity? = top?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        listeners.forEach { it.onActivityCreated(activity) }
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) {
            val during = switchState()
            listeners.forEach { it.onEnterForeground(during) }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
        listeners.forEach { it.onResume(activity) }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) {
            val during = switchState()
            listeners.forEach { it.onEnterBackground(during) }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the recorded top activity is cleared; destroying any other one leaves top as it is.
        if (top?.get() === activity) top = null
    }

    /** Time since the last switch between foreground and background. */
    private fun switchState(): Long {
        val now = SystemClock.elapsedRealtime()
        return (now - since).also { since = now }
    }
}
