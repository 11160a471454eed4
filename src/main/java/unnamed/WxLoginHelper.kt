package unnamed

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat login over the WeChat Open SDK. The answer comes back to WXEntryActivity, which posts
 * the code on LiveEventBus "COMMAND_SENDAUTH".
 */
class WxLoginHelper(context: Context) {
    private val api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false)

    fun isWxInstalled(): Boolean = api.isWXAppInstalled

    fun startLogin() {
        api.registerApp("YOUR_WX_APP_ID")
        api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
    }
}

fun createWxLoginHelper(activity: Activity): WxLoginHelper = WxLoginHelper(activity)
