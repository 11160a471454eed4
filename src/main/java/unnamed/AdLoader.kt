package unnamed

import com.selnolix.componentbase.business.provider.StrategyMidasProvider
import com.selnolix.componentbase.model.AdInfoModel
import com.selnolix.componentbase.model.RQChannel

/** The splash ad. */
object AdLoader {
    fun loadSplashAd(positionId: String, callback: AdCallback) {
        StrategyMidasProvider.go(RQChannel.REAL_TIME_REQUEST, positionId, callback)
    }

    /** An exposure counts when it belongs to an ad of a known position. */
    fun isValidExposure(adInfo: AdInfoModel?): Boolean = !adInfo?.adPositionId.isNullOrEmpty()
}
