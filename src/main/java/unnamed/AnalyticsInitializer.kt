/*
 * Sets up app-wide hooks once at startup. It registers the activity lifecycle registry with the
 * application and adds a listener that makes every activity window secure. It also observes the
 * logged-in user for as long as the process runs, so each emitted user is reported to the
 * statistics SDK as either a registration or a login.
 */
package unnamed

import com.data.plus.statistic.plus.ProjectXNPlusAPI
import com.data.plus.statistic.plus.XNPlusConfigApi
import com.evnelia.common.bean.LoginUserBean

object AnalyticsInitializer {
    fun initialize() {
        // 注册 Activity 生命周期监听器
        ActivityLifecycleRegistry.register(AppContextHolder.getApp())
        
        // 添加窗口安全回调
        ActivityLifecycleRegistry.addListener(SecureWindowCallback())

        // 监听用户登录信息
        UserManager.userLiveData.observeForever { loginUserBean ->
            reportUserLogin(loginUserBean)
        }
    }

     /**
     * 上报用户登录信息
     * 对 newUser 字段进行判断，为 true 则调用注册接口，否则调用登录接口
     */
    private fun reportUserLogin(loginUserBean: LoginUserBean?) {
        // Null emissions are skipped, and a newUser value of null or false counts as a login. The
        // user id is set on the config API before either event is sent.
        loginUserBean?.let { userBean ->
            if (true == userBean.newUser) {
                XNPlusConfigApi.getInstance().setUserId(UserManager.getUserId())
                ProjectXNPlusAPI.getInstance().onRegister(null)
            } else {
                XNPlusConfigApi.getInstance().setUserId(UserManager.getUserId())
                ProjectXNPlusAPI.getInstance().onLogin(null)
            }
        }
    }
}
