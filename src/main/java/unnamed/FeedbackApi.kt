/*
 * Retrofit endpoints of the feedback screens plus account deletion; paths are relative to the base
 * URL of the Retrofit instance that creates this interface. The methods returning LiveData need a
 * LiveData call adapter on that instance. submitFeedback is a suspend call and returns its result
 * directly inside a coroutine.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.bean.FeedBackDetailData
import com.evnelia.common.bean.FeedBackListData
import com.evnelia.common.bean.FeedBackUpdateData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.repository.remote.req.FeedbackReq
import com.evnelia.module.mine.repository.remote.req.FeedbackUpdateReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FeedbackApi {
    /** True when one of the caller's threads has an unread reply. */
    @GET("v1/feedback/status")
    fun getFeedbackStatus(): LiveData<ResponseResult<Boolean>>

    @POST("v1/feedback/submit")
    suspend fun submitFeedback(@Body req: FeedbackReq): ResponseResult<String>

    /** Deletes the caller's account (SettingActivity's account cancellation). */
    @POST("v1/user/deleteAccount")
    fun deleteAccount(): LiveData<ResponseResult<String>>

    /**
     * The caller's feedback threads, requested with no paging parameters.
     */
    @GET("v1/feedback/list")
    fun getFeedbackList(): LiveData<ResponseResult<List<FeedBackListData>>>

    /**
     * The messages of a single thread, selected by its parentId.
     */
    @GET("v1/feedback/detail")
    fun getFeedbackDetail(@Query("parentId") parentId: String): LiveData<ResponseResult<List<FeedBackDetailData>>>

    /** Marks the thread's replies as read. */
    @POST("v1/feedback/read")
    fun updateFeedback(@Body req: FeedbackUpdateReq): LiveData<ResponseResult<FeedBackUpdateData>>
}
