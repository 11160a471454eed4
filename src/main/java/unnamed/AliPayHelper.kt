package unnamed

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.evnelia.user.ui.pay.AliPayResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource

/**
 * Alipay payment: runs the SDK's pay task off the main thread and posts the outcome on
 * LiveEventBus "COMMAND_PAY_BY_ZFB" (status "9000" is paid).
 */
class AliPayHelper private constructor() {
    companion object {
        val instance = AliPayHelper()
    }

    fun pay(activity: Activity, orderInfo: String) {
        Thread {
            val map = PayTask(activity).payV2(orderInfo, true)
            val status = map["resultStatus"]
            val result = AliPayResult(status, status == "9000", map["result"], map["memo"])
            LiveEventBus.get<Resource<String?>>("COMMAND_PAY_BY_ZFB").post(
                if (result.isSuccess) Resource.success(result.resultInfo)
                else Resource.fail(status?.toIntOrNull() ?: -1, result.desc ?: "")
            )
        }.start()
    }
}
