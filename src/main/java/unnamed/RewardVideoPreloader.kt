package unnamed

import com.selnolix.componentbase.business.provider.StrategyMidasProvider
import com.selnolix.componentbase.model.RQChannel

/** Asks the ad SDK to cache a rewarded video ahead of its use. */
object RewardVideoPreloader {
    fun preload(positionId: String) {
        StrategyMidasProvider.go(RQChannel.PRE_LOAD_REQUEST, positionId, null)
    }
}
