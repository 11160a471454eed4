package unnamed

import android.app.Application
import com.data.plus.statistic.plus.XNPlusConfigApi

/** The statistics SDK (XNPlus): set up before the privacy agreement, initialized after it. */
object StatsInitializer {
    fun preInit(app: Application) {
        XNPlusConfigApi.getInstance().preInit(app)
    }

    fun init(app: Application, channel: String) {
        XNPlusConfigApi.getInstance().init(app, channel)
    }
}
