/*
 * Drives the two login screens under Robolectric against the local test server, and checks the
 * result in UserManager and on screen. Every activity is built through open, which records its
 * controller so that end can destroy it. Robolectric only records the activities the app starts,
 * so the tests read each intent with Ui.nextStarted and build the next screen from it. The phone
 * test reads its code from the server output that ServerLog collects, so capture has to run in
 * start before any code is sent.
 */
package com.evnelia.user.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.evnelia.module.login.R
import com.quadetia.aidraw.wxapi.WXEntryActivity
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.ServerLog
import com.syteria.aidraw.Ui
import com.syteria.aidraw.home.MainActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.ProtocolManager
import unnamed.UserManager
import java.time.Duration

/** J5 (WeChat login) and J6 (phone and SMS code login) against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun start() {
        TestServer.start()
        // The server prints the SMS codes and each request it gets.
        ServerLog.capture()
        // Robolectric's clock starts near 0, inside the 120 s send-code countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(200))
    }

    @After
    fun end() {
        // Restores the original System.out; without this step, later tests would keep writing into
        // this test's buffer.
        ServerLog.release()
        // Live activities would go on observing the app-wide event bus in the next test.
        opened.forEach { it.destroy() }
    }

    /**
     * Holds the controllers of every activity opened through open, in the order they were opened;
     * end destroys all of them.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * setup runs create, start, postCreate, resume and visible, so the activity has its views and
     * click handlers before this returns.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    private fun login() = open(LoginActivity::class.java)

    /**
     * Builds the verify-code screen from the intent that the tap started, so any extras in it
     * reach the screen.
     */
    private fun verifyScreen(login: Activity): VerifyCodeLoginActivity {
        login.click(R.id.verificationLogin)
        return open(VerifyCodeLoginActivity::class.java, Ui.nextStarted(login))
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Settles for 300 ms of real time so that handlers posted by the click run before the next
     * assertion.
     */
    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        Ui.settle(300)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun phoneAndPrintedCodeLogInAndMineShowsName() {
        // Builds a 139 number with eight digits from the nanosecond clock, so each run most likely
        // gets a new account; for example, nanoTime 1234567890123 gives 13967890123.
        val phone = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val login = login()
        val screen = verifyScreen(login)
        screen.type(R.id.inputPhoneNumber, phone)
        screen.click(R.id.sendVerifyCode)
        // Matches the line the server prints for each code it sends; group 1 holds the six digits.
        val sms = Regex("SMS to $phone: your verification code is (\\d{6})")
        Ui.settle(5000) { toast() != null }
        assertEquals("验证码已成功发送至手机", toast())
        // Takes the first matching code in the log, which start cleared, so the code belongs to
        // this test.
        screen.type(R.id.inputVerifyCode, sms.find(ServerLog.text())!!.groupValues[1])
        screen.click(com.evnelia.common.R.id.layLoginCheck)
        screen.click(R.id.btnLogin)
        // Both screens close after a successful login, so the test waits for one and asserts the
        // other.
        Ui.settle(5000) { screen.isFinishing }
        assertTrue(login.isFinishing)
        // The server names a new phone account 用户 plus the last four digits, for example 用户0123
        // for 13967890123.
        val name = "用户" + phone.takeLast(4)
        assertEquals(name, UserManager.getNickName())

        ProtocolManager.acceptProtocol()
        val main = open(MainActivity::class.java)
        Ui.settle(500)
        (Ui.findText(main.window.decorView, "我的")!!.parent as View).performClick()
        Ui.settle(2000) { Ui.findText(main.window.decorView, name) != null }
        assertNotNull(Ui.findText(main.window.decorView, name))
    }

    @Test
    fun phoneScreenErrorsShowTheirMessageAndSendNothing() {
        val screen = verifyScreen(login())
        // Each step supplies one missing input, in this order: no phone, a seven-digit phone, no
        // code, then no agreement tick.
        screen.click(R.id.sendVerifyCode)
        assertEquals("请输入手机号", toast())
        screen.type(R.id.inputPhoneNumber, "1380000")
        screen.click(R.id.sendVerifyCode)
        assertEquals("手机号输入错误，请重新输入", toast())
        screen.type(R.id.inputPhoneNumber, "13800001111")
        screen.click(R.id.btnLogin)
        assertEquals("请输入验证码", toast())
        screen.type(R.id.inputVerifyCode, "123456")
        screen.click(R.id.btnLogin)
        assertEquals("请勾选同意用户协议与隐私政策", toast())
        Ui.settle(500)
        // The server logs each request, so no user request in the log means that every check ran
        // in the app.
        assertFalse(ServerLog.text().contains("POST /v1/user/"))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun weChatCodeDeliveredToEntryLogsIn() {
        val login = login()
        login.click(R.id.mLoginByWechatBtn)
        assertEquals("请勾选同意用户协议与隐私政策", toast())
        login.click(com.evnelia.common.R.id.layLoginCheck)
        login.click(R.id.mLoginByWechatBtn)
        // Robolectric has no WeChat installed, so the button stops at this toast, and the answer
        // below is delivered by hand.
        assertEquals("未安装微信客户端，请安装后重试", toast())

        // WeChat's answer, delivered the way the SDK delivers it.
        val app = RuntimeEnvironment.getApplication()
        val bundle = Bundle()
        // Packs an authorisation answer with a fresh code into the bundle through SendAuth.Resp.
        SendAuth.Resp().apply { code = "wx-" + System.nanoTime() }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; this.bundle = bundle })
        // The send started the app's WeChat entry activity; building the activity from that intent
        // hands it the answer.
        val entry = open(WXEntryActivity::class.java, Ui.nextStarted(login))
        assertTrue(entry.isFinishing)
        Ui.settle(5000) { login.isFinishing }
        assertTrue(UserManager.isLoggedIn())
        // The server names WeChat accounts 微信用户 plus the last four characters of their openid.
        assertTrue(UserManager.getNickName().startsWith("微信用户"))
    }
}
