package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.network.request.DrawInfoRequest
import com.evnelia.module.mine.network.response.MineDrawInfo

class MineDrawRepository {
    private val api: MineDrawApi = ServiceFactory.create(MineDrawApi::class.java)

    /** The caller's works after the one with id (all for ""), at most limit of them. */
    fun fetchMineDraws(id: String, limit: String): LiveData<ResponseResult<ArrayList<MineDrawInfo>>> =
        api.fetchMyDrawList(DrawInfoRequest(id, limit))
}
