/*
 * Tests the VIP page under Robolectric: choosing a plan and payment, the login detour, WeChat pay
 * returning unpaid, the retention dialog on back, recreation with the banner loop, and closing
 * once VIP is set. Orders are checked in the server's captured log text, which ordered matches
 * with a regex for an unpaid order of a plan. Each activity built through open is kept in opened
 * and destroyed in end, and each test starts logged out with a new capture.
 */
package com.evnelia.module.mine

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evnelia.common.bean.VipInfoBean
import com.evnelia.user.ui.login.LoginActivity
import com.evnelia.user.ui.login.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.ServerLog
import com.syteria.aidraw.Ui
import java.time.Duration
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
import unnamed.UserManager
import unnamed.VipManager

/** J16: the VIP page, its payment through the server replacement, and the retention dialog. */
@RunWith(RobolectricTestRunner::class)
class VipRightsTest {
    @Before
    fun start() {
        TestServer.start()
        // The server prints each order it creates.
        ServerLog.capture()
        UserManager.logout()
    }

    @After
    fun end() {
        ServerLog.release()
        UserManager.logout()
        // Live activities would go on observing the app-wide event bus in the next test.
        opened.forEach { it.destroy() }
    }

    private val opened = mutableListOf<ActivityController<*>>()

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    /**
     * Matches text such as "order <n> for <n>: <plan> <price> (unpaid)"; the plan name goes into
     * the regex unescaped.
     */
    private fun ordered(plan: String) = ServerLog.text()
        .contains(Regex("order \\d+ for \\d+: $plan [\\d.]+ \\(unpaid\\)"))

    private fun logIn() {
        // A code based on nanoTime makes each login's WeChat code distinct.
        LoginViewModel().login("wx-" + System.nanoTime())
        Ui.settle(5000) { UserManager.isLoggedIn() }
    }

    private fun vipPage(): ActivityController<VipRightsActivity> =
        open(VipRightsActivity::class.java).also {
            // The page counts as loaded once the 年度会员 plan is shown.
            Ui.settle(3000) { Ui.findText(it.get().window.decorView, "年度会员") != null }
        }

    /** The order page the app opened, once it has. */
    private fun orderPage(): OrderActivity {
        var next: Intent? = null
        // Passes over intents for other pages and waits up to 5000 ms for one to OrderActivity.
        Ui.settle(5000) { Ui.nextStarted()?.takeIf { it.component?.className == OrderActivity::class.java.name }?.also { next = it } != null }
        assertNotNull("order page", next)
        return open(OrderActivity::class.java, next).get().also { Ui.settle(300) }
    }

    /** "立即解锁": its click sits on the button's frame, not on the text. */
    private fun unlock(page: VipRightsActivity) {
        page.findViewById<View>(com.evnelia.common.R.id.rlButton).performClick()
        Ui.settle(300)
    }

    @Test
    fun choosingPlanAndAlipayOrdersAndUnpaidEndsOnOrderPage() {
        // With the yearly plan and Alipay chosen, unlocking creates an unpaid order; the order
        // page names the plan, and the user is not VIP.
        logIn()
        val page = vipPage().get()
        val plan = Ui.findText(page.window.decorView, "年度会员")!!
        page.findViewById<RecyclerView>(R.id.rv_vip_prices).findContainingItemView(plan)!!.performClick()
        page.findViewById<View>(R.id.alipay).performClick()
        unlock(page)
        Ui.settle(5000) { ordered("年度会员") }
        assertTrue(ordered("年度会员"))
        assertNotNull(Ui.findText(orderPage().window.decorView, "Matrix dream年度会员"))
        assertFalse(VipManager.isVip())
    }

    @Test
    fun loggedOutGoesToLoginThenOrdersOnReturn() {
        // Logged out, unlocking goes to login while the VIP page is paused and stopped. Login
        // completes through the event bus, and when the page restarts it orders 月度会员, since no
        // plan was chosen.
        val vip = vipPage()
        vip.get().findViewById<View>(R.id.alipay).performClick()
        unlock(vip.get())
        val intent = Ui.nextStarted(vip.get())
        assertEquals(LoginActivity::class.java.name, intent?.component?.className)
        vip.pause().stop()
        val login = open(LoginActivity::class.java, intent).get()
        // WeChat's answer as WXEntryActivity posts it.
        LiveEventBus.get<Resource<String>>("COMMAND_SENDAUTH").post(Resource.success("wx-" + System.nanoTime()))
        Ui.settle(5000) { login.isFinishing }
        vip.restart().resume()
        Ui.settle(5000) { ordered("月度会员") }
        assertTrue(ordered("月度会员"))
        orderPage()
    }

    @Test
    fun weChatPayUnpaidOnReturnOpensOrderPage() {
        // A WeChat app on the device; it never pays.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        logIn()
        val vip = vipPage()
        unlock(vip.get())
        Ui.settle(5000) { ordered("月度会员") }
        assertTrue(ordered("月度会员"))
        vip.pause().resume()
        orderPage()
    }

    @Test
    fun backShowsRetentionDialogAndClosingItFinishes() {
        // Back shows a dialog containing 168; its close icon finishes the page.
        val page = vipPage().get()
        page.onBackPressedDispatcher.onBackPressed()
        Ui.settle(500)
        val dialog = Ui.dialog(page)!!.window!!.decorView
        assertNotNull(Ui.findText(dialog, "168"))
        dialog.findViewById<View>(R.id.iv_close).performClick()
        Ui.settle(300)
        assertTrue(page.isFinishing)
    }

    @Test
    fun recreatedPageHoldsOneFragmentAndPauseResumeKeepsOneBannerLoop() {
        val vip = vipPage()
        // After recreate only one VipRightsFragment may exist. After pause and resume, the banner
        // must move exactly one page in 3100 ms, so a second loop would show up as a jump of two.
        vip.recreate()
        Ui.settle(300)
        assertEquals(1, vip.get().supportFragmentManager.fragments.count { it is VipRightsFragment })
        // The ViewPager2 is the first child of the banner_viewpager container.
        val pager = vip.get().findViewById<ViewGroup>(R.id.banner_viewpager).getChildAt(0) as ViewPager2
        val start = pager.currentItem
        vip.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100)) // one banner interval
        assertEquals(start + 1, pager.currentItem)
    }

    @Test
    fun paidSetByTestClosesThePage() {
        logIn()
        val page = vipPage().get()
        // VIP info ending a day from now makes the open page finish within 500 ms.
        VipManager.saveVipInfo(VipInfoBean(1, (System.currentTimeMillis() + 86_400_000).toString()))
        Ui.settle(500)
        assertTrue(page.isFinishing)
    }
}
