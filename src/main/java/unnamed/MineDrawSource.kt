/*
 * Forwards requests for MineDrawInfo lists by id and limit to the MineDrawRepository that each
 * MineDrawSource creates for itself.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.mine.network.response.MineDrawInfo

class MineDrawSource {
    @JvmField
    val repository: MineDrawRepository = MineDrawRepository()

    fun getMineDraws(
        id: String,
        limit: String
    ): LiveData<ResponseResult<ArrayList<MineDrawInfo>>> {
        return repository.fetchMineDraws(id, limit)
    }
}
