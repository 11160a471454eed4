package unnamed

import android.app.Activity
import android.content.Intent
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import com.syteria.aidraw.splash.SplashActivity

/**
 * Leaves the splash for the main screen (/app/main), passing on the launch extras; from the launcher
 * shortcut the create screen opens over it.
 */
class MainEntryRouter {
    fun route(activity: Activity, intent: Intent?) {
        val postcard = RouterFacade.newPostcard("/app/main")
        intent?.extras?.let { postcard.withAll(it) }
        postcard.navigation(activity)
        if (intent?.getStringExtra("key_from") == SplashActivity.FROM_CREATE_DRAW) {
            MakePaintingActivity.start(activity, "shortcut_create_draw")
        }
        activity.finish()
    }
}
