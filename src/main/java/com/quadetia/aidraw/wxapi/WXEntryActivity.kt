/*
 * Receives WeChat SDK callbacks for login, payment and messages and relays them into the app.
 * onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which calls onReq for requests
 * coming from WeChat and onResp for results of the app's own requests. Requests are forwarded to
 * LoginActivity. Successful auth and pay results are posted on the COMMAND_SENDAUTH and
 * COMMAND_PAY_BY_WX bus channels, and the activity finishes at once. A non-OK auth result posts a
 * failure on COMMAND_SENDAUTH and also sends a token request through WxHttpClient, whose reply
 * AuthHandler turns into a LoginActivity launch.
 */
package com.quadetia.aidraw.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import com.bytedance.applog.tracker.Tracker
import com.evnelia.user.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessWebview
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import unnamed.WxHttpClient

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    var logTag = "WXEntryActivity"
    /**
     * It is built in onCreate before handleIntent, because handleIntent may call onResp straight
     * away, and onResp passes this handler to WxHttpClient.
     */
    var authHandler: AuthHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 如果没回调onResp，八成是这句没有写
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        authHandler = AuthHandler(this)
        // If handleIntent throws, the trace is printed and nothing finishes the activity.
        try {
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent(), used by forwardToLogin(), pointing at the
        // newest callback.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    /**
     * Every request ends in finish(), even unhandled types; the two handled paths also call finish
     * inside their helpers.
     */
    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {
                forwardToLogin()
            }
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> handleShowMessage(req as ShowMessageFromWX.Req)
            else -> {
            }
        }
        finish()
    }

    fun handleShowMessage(showReq: ShowMessageFromWX.Req) {
        val msg = showReq.message
        // The cast throws ClassCastException when the message carries another media type.
        val wxAppExtendObject = msg.mediaObject as WXAppExtendObject
        // Builds three lines; for example, description "a", extInfo "b" and filePath "c" give
        // "description: a\nextInfo: b\nfilePath: c".
        val msgBuilder = StringBuffer()
        msgBuilder.append("description: ${msg.description}\n")
        msgBuilder.append("extInfo: ${wxAppExtendObject.extInfo}\n")
        msgBuilder.append("filePath: ${wxAppExtendObject.filePath}")
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("showmsg_title", msg.title)
        intent.putExtra("showmsg_message", msgBuilder.toString())
        intent.putExtra("showmsg_thumb_data", msg.thumbData)
        startActivity(intent)
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only an auth result is a SendAuth.Resp. For other types such as payment, the cast
            // fails and the code falls back to an empty string, which is what the pay channel then
            // receives.
            val code = try {
                (resp as SendAuth.Resp).code
            } catch (e: Exception) {
                Log.d(logTag, "error onResp: ${e.message}")
                ""
            }
            when (resp.type) {
                ConstantsAPI.COMMAND_SENDAUTH -> {
                    LiveEventBus.get<Resource<String?>>("COMMAND_SENDAUTH")
                        .post(Resource.success(code))
                }
                ConstantsAPI.COMMAND_PAY_BY_WX -> {
                    LiveEventBus.get<Resource<String?>>("COMMAND_PAY_BY_WX")
                        .post(Resource.success(code))
                }
                else -> {
                }
            }
            // Returning here means the type-specific blocks below only ever see non-OK results.
            finish()
            return
        } else {
            // Cancel and denial get fixed text; any other code is posted as its number, so errCode
            // -5 becomes "-5".
            val errStr = when (resp.errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> "用户取消"
                BaseResp.ErrCode.ERR_AUTH_DENIED -> "用户拒绝授权"
                else -> "${resp.errCode}"
            }
            // Only auth failures are posted; a failed payment posts nothing on COMMAND_PAY_BY_WX.
            if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                LiveEventBus.get<Resource<String?>>("COMMAND_SENDAUTH")
                    .post(Resource.fail(resp.errCode, errStr))
            }
        }
        if (resp.type == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            val resp = resp as SubscribeMessage.Resp
            val text = String.format(
                "openid=%s\ntemplate_id=%s\nscene=%d\naction=%s\nreserved=%s",
                resp.openId, resp.templateID, resp.scene, resp.action, resp.reserved
            )
        }
        if (resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp
            val text = String.format(
                "openid=%s\nextMsg=%s\nerrStr=%s",
                launchMiniProgramResp.openId, launchMiniProgramResp.extMsg, launchMiniProgramResp.errStr
            )
        }
        if (resp.type == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            val businessViewResp = resp as WXOpenBusinessView.Resp
            val text = String.format(
                "openid=%s\nextMsg=%s\nerrStr=%s\nbusinessType=%s",
                businessViewResp.openId,
                businessViewResp.extMsg,
                businessViewResp.errStr,
                businessViewResp.businessType
            )
        }
        if (resp.type == ConstantsAPI.COMMAND_OPEN_BUSINESS_WEBVIEW) {
            val response = resp as WXOpenBusinessWebview.Resp
            val text = String.format(
                "businessType=%d\nresultInfo=%s\nret=%d",
                response.businessType, response.resultInfo, response.errCode
            )
        }
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val code = (resp as SendAuth.Resp).code
            // The 1 passed last is the same value that AuthHandler.handleMessage checks msg.what
            // against.
            WxHttpClient.request(
                authHandler,
                java.lang.String.format(
                    "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_OAUTH_APP_ID", /*这里是app id*/"YOUR_WX_APP_SECRET", /*这里是app secret*/code
                ),
                1
            )
        }
        // The token reply arrives after this finish, so AuthHandler reaches the activity only
        // through its weak reference.
        finish()
    }

    fun forwardToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // Copies every extra of the current intent, which onNewIntent keeps up to date.
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        /**
         * 方法针对无埋点不生效问题处理
         */
        Tracker.dispatchTouchEvent(event);

        return super.dispatchTouchEvent(event)
    }

    /**
     * The no-argument Handler() binds to the Looper of the thread that creates it, here the main
     * thread in onCreate, so replies are handled there. The WeakReference lets the finished
     * activity be collected while a reply is still pending.
     */
    class AuthHandler(wxEntryActivity: WXEntryActivity) : Handler() {
        val activityRef: WeakReference<WXEntryActivity> = WeakReference(wxEntryActivity)

        override fun handleMessage(msg: Message) {
            //在这里写获取access token，获取失败的处理，获取用户信息等回调处理
            if (msg.what == 1) {
                val bundle = msg.data
                try {
                    // Reads the JSON stored under the bundle key "result". Any missing or
                    // malformed field throws JSONException, which is only printed, so no login
                    // starts.
                    val jsonObject = JSONObject(bundle.getString("result"))
                    val openId: String = jsonObject.getString("openid")
                    val accessToken: String = jsonObject.getString("access_token")
                    val refreshToken: String = jsonObject.getString("refresh_token")
                    val scope: String = jsonObject.getString("scope")
                    val loginActivityIntent: Intent = Intent(activityRef.get(), LoginActivity::class.java)
                    loginActivityIntent.putExtra("openId", openId)
                    loginActivityIntent.putExtra("accessToken", accessToken)
                    loginActivityIntent.putExtra("refreshToken", refreshToken)
                    loginActivityIntent.putExtra("scope", scope)
                    activityRef.get()!!.startActivity(loginActivityIntent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }


    }
}
