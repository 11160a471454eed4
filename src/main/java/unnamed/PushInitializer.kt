package unnamed

import android.app.Application
import com.push.PushService

/** The push SDK: set up before the privacy agreement, registered after it. */
object PushInitializer {
    fun preInit(app: Application) {
        PushService.init(app)
    }

    fun init(app: Application) {
        JPushHelper.register()
    }
}
