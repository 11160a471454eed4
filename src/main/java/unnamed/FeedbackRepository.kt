/*
 * Puts two remote API interfaces behind one object. Feedback calls go to feedbackApi: status,
 * submit, list, detail, update and account deletion. The OSS token, configuration and VIP combo
 * list come from commonApi. Most methods hand back the API's LiveData or suspend result unchanged,
 * so callers observe or await it themselves. Only observeConfig acts on a result, by storing it in
 * ConfigManager.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.bean.FeedBackDetailData
import com.evnelia.common.bean.FeedBackListData
import com.evnelia.common.bean.FeedBackUpdateData
import com.evnelia.common.bean.OssToken
import com.evnelia.common.bean.VipComboBean
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.repository.remote.req.FeedbackReq
import com.evnelia.module.mine.repository.remote.req.FeedbackUpdateReq

class FeedbackRepository {

    /**
     * The two services come from different ServiceFactory methods, create and createService, and
     * both are built once per repository instance.
     */
    private val commonApi: CommonApi = ServiceFactory.create(CommonApi::class.java)
    private val feedbackApi: FeedbackApi = ServiceFactory.createService(FeedbackApi::class.java)


    // 获取意见反馈状态
    fun getFeedbackStatus(): LiveData<ResponseResult<Boolean>> {
        return feedbackApi.getFeedbackStatus()
    }

    // 获取oss token
    suspend fun fetchOssToken(): ResponseResult<OssToken> {
        return commonApi.getOssToken()
    }


    // 反馈
    suspend fun submitFeedback(req: FeedbackReq): ResponseResult<String> {
        return feedbackApi.submitFeedback(req)
    }

    // 注销账号
    fun deleteAccount(): LiveData<ResponseResult<String>> {
        return feedbackApi.deleteAccount()
    }

    // 获取反馈列表
    fun getFeedbackList(): LiveData<ResponseResult<List<FeedBackListData>>> {
        return feedbackApi.getFeedbackList()
    }

    // 获取配置信息
    fun observeConfig(callback: (() -> Unit)?) {
        // observeForever has no lifecycle owner, so the observer stays attached after the first
        // result. Each later successful emission updates ConfigManager again and calls callback
        // again, and each call to observeConfig adds one more observer.
        commonApi.getConfig().observeForever {
            // Failed responses and responses with null data are skipped silently, so callback
            // never fires for them.
            if (it.isSuccessful && null != it.data) {
                ConfigManager.setConfig(it.data)
                callback?.invoke()
            }
        }
    }

    fun getFeedbackDetail(parentId: String): LiveData<ResponseResult<List<FeedBackDetailData>>> {
        return feedbackApi.getFeedbackDetail(parentId)
    }

    // 提交意见反馈
    fun updateFeedback(req: FeedbackUpdateReq): LiveData<ResponseResult<FeedBackUpdateData>>{
        return feedbackApi.updateFeedback(req)
    }

    // 获取VIP套餐列表
    fun getVipCombos(): LiveData<ResponseResult<List<VipComboBean>>> {
        return commonApi.getVipCombos()
    }
}
