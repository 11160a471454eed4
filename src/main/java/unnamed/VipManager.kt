/*
 * Holds the user's VIP info in memory, backed by a JSON string in preferences. The JSON is read
 * once, when the object is first used. saveVipInfo updates both copies and posts a bus event.
 * isVip compares the expiry from getVipExpireTime with the current time.
 */
package unnamed

import android.text.TextUtils
import com.evnelia.common.bean.VipInfoBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource

/**
 * VIP管理类
 */
object VipManager {
    private var vipInfo: VipInfoBean? = null

    init {
        val vipInfoJson =
            LongPreferenceStore.getString("key_sp_vip_info", "")
        if (!TextUtils.isEmpty(vipInfoJson)) {
            vipInfo = JsonUtils.fromJson(vipInfoJson, VipInfoBean::class.java)
        }
        Logger.log(">>>vip读取用户信息 $vipInfoJson")
    }

    fun isVip(): Boolean {
        return (getVipExpireTime() > System.currentTimeMillis()).also {
            Logger.log(">>>VIP isVip = $it")
        }
    }

    fun saveVipInfo(info: VipInfoBean?, fromLogin: Boolean = false) {
        vipInfo = info
        val vipInfoJson = JsonUtils.toJson(info)
        LongPreferenceStore.putString("key_sp_vip_info", vipInfoJson ?: "")

        // The event carries fromLogin, not the VIP status, so listeners must call isVip
        // themselves.
        LiveEventBus.get<Resource<Boolean>>("constants_is_vip").post(Resource.success(fromLogin))
    }

    fun getVipExpireTime(): Long {
        // With no stored info, or haveFlag 0, the expiry comes from UserManager instead.
        if (vipInfo == null || vipInfo!!.haveFlag == 0) {
            return UserManager.getExpireTimeMillis()
        }
        // haveFlag 1 with no expireTime returns Long.MAX_VALUE, so isVip always reports true.
        if (vipInfo?.haveFlag == 1 && vipInfo?.expireTime == null) {
            // 永久VIP
            return Long.MAX_VALUE
        }
        // Any other case uses expireTime as milliseconds. A null expireTime gives 0, which isVip
        // treats as expired.
        return vipInfo?.expireTime?.toLong() ?: 0
    }


}
