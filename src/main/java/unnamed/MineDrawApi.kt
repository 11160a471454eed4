/*
 * Retrofit declaration of one POST call that sends a DrawInfoRequest body and returns the reply as
 * LiveData wrapping a list of MineDrawInfo.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.network.request.DrawInfoRequest
import com.evnelia.module.mine.network.response.MineDrawInfo
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.POST

interface MineDrawApi {

    @POST("v1/works/myList")
    fun fetchMyDrawList(
        @Body drawInfoRequest: DrawInfoRequest
    ): LiveData<ResponseResult<ArrayList<MineDrawInfo>>>
}
