package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.bean.GetVerifyCode
import com.evnelia.common.bean.LoginBean
import com.evnelia.common.bean.LoginUserBean
import com.evnelia.common.bean.VipInfoBean
import com.evnelia.common.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserApi {
    /** WeChat login sends the SendAuth code; phone login sends the phone and the SMS code. */
    @POST("v1/user/login")
    fun login(@Body bean: LoginBean): LiveData<ResponseResult<LoginUserBean>>

    @POST("v1/user/sendVerifyCode")
    fun sendVerifyCode(@Body req: GetVerifyCode): LiveData<ResponseResult<String>>

    /** The caller's VIP state. */
    @GET("v1/user/userInfo")
    fun userInfo(): LiveData<ResponseResult<VipInfoBean?>>
}
