/*
 * Passes VIP rights requests straight to a VipRightApi, which ServiceCreator builds once when the
 * repository is made, and hands back its LiveData unchanged.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.network.response.VipRightInfo

class VipRightRepository {
    /**
     * Each repository creates its service once through ServiceCreator.
     */
    private val api: VipRightApi = ServiceCreator.create(VipRightApi::class.java)

    fun getVipRightLiveData():LiveData<ResponseResult<VipRightInfo>>{
        return api.getVipRightInfo()
    }

}
