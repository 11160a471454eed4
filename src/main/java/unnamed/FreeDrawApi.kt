package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import retrofit2.http.GET

interface FreeDrawApi {
    /** Free creations the caller has left. */
    @GET("v1/works/freeTimes")
    fun getFreeTimes(): LiveData<ResponseResult<Int?>>
}
