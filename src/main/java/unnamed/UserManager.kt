/*
 * Holds the signed-in user in memory, restored from the preference store on first use of the
 * object and written back as JSON on every saveUser call. saveUser also passes VIP state to
 * VipManager, refreshes the analytics user ID and emits the user through userLiveData, while the
 * getters fall back to empty strings or false when no user is held.
 */
package unnamed

import android.text.TextUtils
import com.evnelia.common.bean.LoginUserBean
import com.evnelia.common.bean.VipInfoBean
import com.library.framework.vm.SingleLiveEvent

object UserManager {

    /**用户信息**/
    var currentUser: LoginUserBean? = null

    /**用户信息观察者**/
    val userLiveData = SingleLiveEvent<LoginUserBean?>()

    /**
     * An empty stored string means no saved user, so currentUser stays null.
     */
    init {
        val userInfoJson = LongPreferenceStore.getString("key_sp_user_info", "")
        if (!TextUtils.isEmpty(userInfoJson)) {
            currentUser = JsonUtils.fromJson(userInfoJson, LoginUserBean::class.java)
        }
        Logger.log(">>>user读取用户信息")
    }

    /**退出**/
    fun logout() {
        saveUser(null)
        VipManager.saveVipInfo(null)
    }

    /**保存用户信息**/
    fun saveUser(
        info: LoginUserBean?,
        fromLogin: Boolean = false,
        ) {
        currentUser = info
        val jsonString = JsonUtils.toJson(info) ?: ""
        LongPreferenceStore.putString("key_sp_user_info", jsonString)
        AnalyticsManager.setUserUniqueID(getUserId())
        if(info == null){
            VipManager.saveVipInfo(null)
        } else {
            VipManager.saveVipInfo(
                VipInfoBean(info.vipFlag,info.expireTime?.toString()),
                fromLogin
            )
        }
        userLiveData.value = info
        Logger.log(">>>user保存用户信息")
    }

    fun getExpireTimeMillis(): Long {
        // A VIP with no expiry time counts as never expiring, while a non-VIP without one gets 0.
        if (isVip() && currentUser?.expireTime == null) {
            return Long.MAX_VALUE
        }
        return currentUser?.expireTime ?: 0L
    }

    /**获取用户ID**/
    fun getUserId(): String {
        return currentUser?.userId ?: ""
    }

    /**获取用户Token**/
    fun getToken(): String {
        return currentUser?.token ?: ""
    }

    /**是否是vip**/
    fun isVip(): Boolean {
        return currentUser?.vipFlag == 1
    }

    /**是否登录**/
    fun isLoggedIn(): Boolean {
        // Elvis binds tighter than the comparison, so a null user, null token or empty token all
        // give false.
        return currentUser?.token?.length ?: 0 > 0
    }

    /**获取用户昵称**/
    fun getNickName(): String {
        return currentUser?.nickName ?: ""
    }

    /**获取用户头像**/
    fun getAvatar(): String {
        return currentUser?.avatar ?: ""
    }


}
