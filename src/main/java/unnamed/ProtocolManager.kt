package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import com.comm.regular.DialogHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.evnelia.common.web.WebViewActivity

/** The service agreement and privacy policy: the first-start dialog, the pages, the acceptance. */
object ProtocolManager {
    private const val PROTOCOL = "《服务协议》"
    private const val POLICY = "《隐私政策》"

    /** ok: agreed; never: declined; the two links in the text open the pages. */
    fun showProtocolDialog(activity: ComponentActivity, callback: DialogCallback) {
        DialogHelper.showTextDialog(activity, DialogBean().apply {
            title = "服务协议和隐私政策"
            content = "欢迎使用！请你仔细阅读${PROTOCOL}和${POLICY}，了解我们如何收集、使用和保护你的个人信息。" +
                "点击“同意”即表示你已阅读并同意以上协议。"
            protocolText = PROTOCOL
            policyText = POLICY
            ok = "同意"
            cancel = "不同意"
        }, callback)
    }

    fun openProtocol(activity: Activity) {
        WebViewActivity.start(activity, "", ServiceFactory.getUserAgreementUrl())
    }

    fun openPolicy(activity: Activity) {
        WebViewActivity.start(activity, "", ServiceFactory.getPrivacyPolicyUrl())
    }

    /** Persists the agreement; PrivacyManager.isAgreed reads it. */
    fun acceptProtocol() {
        PrivacyManager.agree()
    }
}
