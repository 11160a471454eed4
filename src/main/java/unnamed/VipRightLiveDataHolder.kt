package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.network.response.VipRightInfo

class VipRightLiveDataHolder {
    /**
     * Each holder creates its view model once through ServiceCreator.
     */
    private val viewModel: VipRightViewModel = ServiceCreator.create(VipRightViewModel::class.java)

    fun getVipRightLiveData():LiveData<ResponseResult<VipRightInfo>>{
        return viewModel.getVipRightInfo()
    }

}
