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

/**
 * The draw view models' repository over [PaintService]. The service declares nullable element
 * types; the call adapter never emits null, so the results are handed on under the callers' types.
 */
@Suppress("UNCHECKED_CAST")
class PaintRepository {
    private val service: PaintService = ServiceFactory.createDrawApi(PaintService::class.java)

    private fun <T> LiveData<*>.typed(): LiveData<ResponseResult<T>> = this as LiveData<ResponseResult<T>>

    fun getNewBestList(req: NewBestReq) = service.getNewList(req).typed<ArrayList<NewBestImage>>()

    fun getTopBannerImage() = service.topList.typed<ArrayList<TopBannerImage>>()

    fun getRandomDescList() = service.randomInfo.typed<List<String>>()

    fun createFreePaint(req: CreatePaintReq) = service.createFreeWorks(req).typed<FreeResultEntity>()

    fun createVipPaint(req: CreateVipPaintReq) = service.createWorks(req).typed<FreeResultEntity>()

    /** Polled after creation: the caller's own work, in whatever state it is. */
    fun getDrawDetail(id: Int) = service.myDetails(id).typed<DrawDetail>()

    fun getFreePaintList() = service.freeConfigInfo.typed<ArrayList<FreeEntity>>()

    fun getPaintConfig() = service.configInfo.typed<VipPaintEntity>()

    fun getAiChatList() = service.chatConfigList.typed<ArrayList<AiChatInfo>>()

    fun requestAiChat(content: String?, rcode: String?) =
        service.chatWithAi(AiChatReq(content, rcode)).typed<AiChatContent?>()

    fun deleteDraw(id: Int) = service.deleteMyWorks(id).typed<Boolean>()

    /** A public work (home list, banner). */
    fun loadHomeDetail(id: Int) = service.getDetails(id).typed<DrawDetail>()

    /** One of the caller's own works. */
    fun loadDrawDetail(id: Int) = service.myDetails(id).typed<DrawDetail>()

    fun openDraw(id: Int) = service.openMyWorks(id).typed<Boolean>()
}
