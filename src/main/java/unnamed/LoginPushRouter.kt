/*
 * Turns a tapped JPush notification into navigation. The JSON in the intent's "pushData" extra is
 * parsed, and a user observer bound to the main activity's lifecycle is installed again each time.
 * The push's jumpType then picks a screen: type "1" opens VIP rights for a logged-in user and
 * login otherwise, while type "2" records a shortcut click, registers with JPush and opens the
 * painting screen. Later user updates are routed by VIP status through the companion's handler,
 * which calls back into openVipRights.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.evnelia.common.bean.JPushData
import com.evnelia.common.bean.LoginUserBean
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import com.evnelia.module.mine.VipRightsActivity
import com.evnelia.user.ui.login.LoginActivity
import com.syteria.aidraw.home.MainActivity

class LoginPushRouter {

    fun handlePushIntent(activity: MainActivity, intent: Intent?) {
        // 从 Intent 中解析 JPush 推送数据
        val rawPushData = intent?.getStringExtra("pushData")
        Logger.log(
            "Click_Jpush_Message",
            "main jpush data:$rawPushData"
        )
        // A null intent, an absent extra or an empty string stops here, after the log line.
        if (!rawPushData.isNullOrEmpty()) {
            // 将 JSON 字符串解析成 JPushData 对象
            val pushData = JsonUtils.fromJsonSafe(rawPushData, JPushData::class.java)
            if (pushData != null) {
                Logger.log(
                    "Click_Jpush_Message",
                    "main gson parse jpush data :$pushData"
                )

                // Observer is bound to the activity lifecycle and replaces the one an earlier push
                // added; each user update sends non-VIP users to VIP rights and VIP users to
                // MainActivity.
                UserManager.userLiveData.removeObservers(activity)
                UserManager.userLiveData.observe(activity) { bean ->
                    handleLoginResult(this, activity, activity, bean)
                }

                // 从 pushData 中提取 jumpType
                val jumpType = pushData.n_extras?.jumpType
                // Any other jumpType, including null, only installs the observer.
                if (jumpType == "1"){
                    val isLoggedIn = UserManager.isLoggedIn()
                    if (isLoggedIn){
                        openVipRights(context = activity)
                    }else{
                        openLoginActivity(context = activity)
                    }
                }else if (jumpType == "2"){
                    StatHelper.trackShortcutClick()
                    JPushHelper.register()
                    MakePaintingActivity.start(activity,"shortcut_create_draw")
                }
            }
        }
    }

    private fun openLoginActivity(context: Context) {
        val intent = Intent(context, LoginActivity::class.java)
        ElapsedTimer.tag = "极光推送"
        context.startActivity(intent)
    }

    companion object {

        /**
         * 根据用户的 VIP 状态决定后续动作
         */
        private fun handleLoginResult(router: LoginPushRouter, activity: MainActivity, mainActivity: MainActivity, bean: LoginUserBean?) {
            // The bean argument is not read; only the current VIP flag decides. In the one shown
            // caller, activity and mainActivity are the same instance, so a VIP user gets a fresh
            // MainActivity started from the current one.
            val isVip = VipManager.isVip()
            if (!isVip) {
                router.openVipRights(activity)
            } else {
                mainActivity.startActivity(Intent(mainActivity, MainActivity::class.java))
            }
        }
    }

    fun openVipRights(context: Context) {
        val intent = Intent(
            context, VipRightsActivity::class.java
        )
        ElapsedTimer.tag = "极光推送"
        context.startActivity(intent)
    }
}
