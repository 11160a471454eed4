/*
 * Requests a rewarded video for a position on the ad SDK's real-time channel; the result arrives
 * on the callback.
 */
package unnamed

import com.selnolix.componentbase.business.provider.StrategyMidasProvider
import com.selnolix.componentbase.model.RQChannel

/** The rewarded video ads. */
object AdManager {
    fun loadRewardVideo(positionId: String, callback: AdCallback) {
        StrategyMidasProvider.go(RQChannel.REAL_TIME_REQUEST, positionId, callback)
    }
}
