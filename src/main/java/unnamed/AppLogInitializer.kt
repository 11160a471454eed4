package unnamed

import android.app.Application
import com.bytedance.applog.AppLog

/** The analytics SDK (AppLog): set up before the privacy agreement, started after it. */
object AppLogInitializer {
    fun preInit(app: Application) {
        AppLog.init(app)
    }

    fun init(app: Application) {
        AppLog.start()
    }
}
