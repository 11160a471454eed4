/*
 * Declares HTTP endpoints for works, their configs and AI chat as a Retrofit interface. Each call
 * returns LiveData wrapping a ResponseResult, so the Retrofit instance needs a call adapter that
 * produces LiveData. Paths have no leading slash, so they resolve under the base URL's path.
 * Results arrive through LiveData observers rather than as direct return values.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.bean.AiChatContent
import com.evnelia.common.bean.AiChatInfo
import com.evnelia.common.bean.AiChatReq
import com.evnelia.common.bean.CreatePaintReq
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.bean.FreeEntity
import com.evnelia.common.bean.FreeResultEntity
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.draw.repository.remote.req.NewBestReq
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.evnelia.module.draw.repository.remote.resp.NewBestImage
import com.evnelia.module.draw.repository.remote.resp.TopBannerImage
import com.evnelia.module.draw.repository.remote.resp.VipPaintEntity
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaintService {
    @get:GET("v1/works/configInfo")
    val configInfo: LiveData<ResponseResult<VipPaintEntity>>

    /**
     * The id is sent as the "id" query parameter.
     */
    @GET("v1/works/details")
    fun getDetails(@Query("id") id: Int): LiveData<ResponseResult<DrawDetail?>?>

    /**
     * The request object is serialized into the POST body by the configured converter.
     */
    @POST("v1/works/newList")
    fun getNewList(@Body req: NewBestReq): LiveData<ResponseResult<ArrayList<NewBestImage?>?>?>

    @get:GET("v1/works/topList")
    val topList: LiveData<ResponseResult<ArrayList<TopBannerImage?>?>?>

    @GET("v1/works/openMyWorks")
    fun openMyWorks(@Query("id") id: Int): LiveData<ResponseResult<Boolean>?>

    /**
     * Chat endpoints sit under aichat/ instead of v1/works/.
     */
    @get:GET("aichat/chatConfigList")
    val chatConfigList: LiveData<ResponseResult<ArrayList<AiChatInfo?>>>

    @POST("v1/works/createWorks")
    fun createWorks(@Body req: CreateVipPaintReq): LiveData<ResponseResult<FreeResultEntity?>?>

    @GET("v1/works/myDetails")
    fun myDetails(@Query("id") id: Int): LiveData<ResponseResult<DrawDetail?>?>

    @get:GET("v1/works/freeConfigInfo")
    val freeConfigInfo: LiveData<ResponseResult<ArrayList<FreeEntity?>?>?>

    @POST("v1/works/freeCreateWorks")
    fun createFreeWorks(@Body req: CreatePaintReq): LiveData<ResponseResult<FreeResultEntity?>?>

    @POST("aichat/chatWithAi")
    fun chatWithAi(@Body req: AiChatReq): LiveData<ResponseResult<AiChatContent?>?>

    @get:GET("v1/works/randomInfo")
    val randomInfo: LiveData<ResponseResult<ArrayList<String?>>>

    /**
     * Deletion is requested with GET, passing the id as a query parameter.
     */
    @GET("v1/works/deleteMyWorks")
    fun deleteMyWorks(@Query("id") id: Int): LiveData<ResponseResult<Boolean>>
}
