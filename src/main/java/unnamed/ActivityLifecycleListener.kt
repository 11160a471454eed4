package unnamed

import android.app.Activity

/** What ActivityLifecycleRegistry reports; during is the time spent in the state just left (ms). */
interface ActivityLifecycleListener {
    fun onActivityCreated(activity: Activity)

    fun onResume(activity: Activity)

    fun onEnterForeground(during: Long)

    fun onEnterBackground(during: Long)
}
