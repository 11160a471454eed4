package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.bean.ConfigBean
import com.evnelia.common.bean.OssToken
import com.evnelia.common.bean.VipComboBean
import com.evnelia.common.network.ResponseResult
import retrofit2.http.GET

interface CommonApi {
    /**
     * Upload credentials. A file is stored by PUT of its bytes to endpoint + path + fileName with
     * the header "x-oss-security-token: <token>"; that same URL then serves it.
     */
    @GET("v1/common/ossToken")
    suspend fun getOssToken(): ResponseResult<OssToken>

    @GET("v1/common/config")
    fun getConfig(): LiveData<ResponseResult<ConfigBean>>

    @GET("v1/common/vipCombos")
    fun getVipCombos(): LiveData<ResponseResult<List<VipComboBean>>>
}
