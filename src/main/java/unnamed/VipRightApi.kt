package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.network.response.VipRightInfo
import retrofit2.http.GET

/** The VIP rights service (a Retrofit interface). */
interface VipRightApi {
    @GET("v1/vip/rightInfo")
    fun getVipRightInfo(): LiveData<ResponseResult<VipRightInfo>>
}
