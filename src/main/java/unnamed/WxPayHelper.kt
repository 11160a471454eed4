/*
 * Sends a WeChat Pay request: pay copies the AppPayParam fields into a PayReq and hands it to the
 * WeChat app. All callers share one instance.
 */
package unnamed

import android.app.Activity
import com.evnelia.common.bean.AppPayParam
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat Pay over the WeChat Open SDK; the result comes back to WXPayEntryActivity. */
class WxPayHelper private constructor() {
    companion object {
        val instance = WxPayHelper()
    }

    fun pay(activity: Activity, param: AppPayParam) {
        // The API is created and registered on each call with param.appId, so each payment uses
        // the app id from its own parameters.
        val api = WXAPIFactory.createWXAPI(activity, param.appId, false)
        api.registerApp(param.appId)
        api.sendReq(PayReq().apply {
            appId = param.appId
            partnerId = param.partnerId
            prepayId = param.prepayId
            packageValue = param.packageValue
            nonceStr = param.nonceStr
            timeStamp = param.timeStamp
            sign = param.sign
        })
    }
}
