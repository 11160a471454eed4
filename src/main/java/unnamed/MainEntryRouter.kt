package unnamed

import android.app.Activity
import android.content.Intent

/** Leaves the splash for the main screen (/app/main), passing on the launch extras. */
class MainEntryRouter {
    fun route(activity: Activity, intent: Intent?) {
        val postcard = RouterFacade.newPostcard("/app/main")
        intent?.extras?.let { postcard.withAll(it) }
        postcard.navigation(activity)
        activity.finish()
    }
}
