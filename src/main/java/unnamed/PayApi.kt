/*
 * Retrofit declaration of the pre-order call: posts a PayBean as the body and delivers a
 * PaySuccessBean result through LiveData.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.bean.PayBean
import com.evnelia.common.bean.PaySuccessBean
import com.evnelia.common.network.ResponseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface PayApi {
    @POST("v1/pay/preOrder")
    fun preOrder(@Body bean: PayBean): LiveData<ResponseResult<PaySuccessBean>>
}
