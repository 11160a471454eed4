/*
 * Tests the Mine tab of the main screen and the settings page, under Robolectric against the test
 * server, on an 800 dp tall screen. mineTab builds MainActivity, taps the 我的 tab, waits until the
 * work list has more than the header row, drains started intents and runs a layout pass. holder
 * scrolls a position into view before reading it, and settings and tapRow open the settings page
 * and click its rows. In the list, row 0 is the user header, the works or an empty state follow,
 * and the last row is a footer.
 */
package com.evnelia.module.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivotra.settings.feedback.FeedBackActivity
import com.evnelia.common.bean.CreatePaintReq
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.web.WebViewActivity
import com.evnelia.module.draw.DrawDetailActivity
import com.evnelia.module.mine.network.response.MineDrawInfo
import com.evnelia.user.ui.login.LoginActivity
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.home.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PaintRepository
import unnamed.ServiceFactory
import unnamed.UserApi
import unnamed.UserManager

/** J15 the Mine tab with my works, J17 settings (log out, account deletion). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp") // a header and a row of works on screen, the footer below
class MineTest {
    @Before
    fun server() {
        TestServer.start()
        UserManager.logout()
    }

    private fun mineTab(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (Ui.findText(main.window.decorView, "我的")!!.parent as View).performClick()
        Ui.settle(300)
        val mine = main.supportFragmentManager.findFragmentByTag("2") as MineFragment
        // A count above 1 means at least one row follows the header.
        Ui.settle(3000) { mine.mBinding.rvList.adapter!!.itemCount > 1 }
        while (Ui.nextStarted(main) != null) Unit // the first start's own login page
        layout()
        return mine
    }

    /** Runs the frames (layout passes) that wait for the clock. */
    private fun layout() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun rows(mine: MineFragment) = mine.mBinding.rvList.adapter!!
    private fun holder(mine: MineFragment, pos: Int): View {
        // Scrolls only when the position is not bound yet, then runs a layout pass so it is bound
        // before the !! lookup.
        if (mine.mBinding.rvList.findViewHolderForAdapterPosition(pos) == null) mine.mBinding.rvList.scrollToPosition(pos)
        layout()
        return mine.mBinding.rvList.findViewHolderForAdapterPosition(pos)!!.itemView
    }
    /**
     * Runs a layout pass first, so a row changed since the last pass shows its new text.
     */
    private fun shown(mine: MineFragment, text: String) = layout().let { Ui.findText(mine.mBinding.rvList, text) != null }

    private fun settings(mine: MineFragment): SettingActivity {
        // The title bar's action icon opens settings; the started intent is then built into a live
        // activity.
        mine.mBinding.title.findViewById<View>(com.evnelia.common.R.id.iv_title_action).performClick()
        val intent = Ui.nextStarted(mine.requireActivity())!!
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    private fun tapRow(activity: SettingActivity, title: String): Intent? {
        var row: View? = Ui.findText(activity.window.decorView, title)
        // Climbs from the title text to the first ancestor with a click listener. The result is
        // the intent the click started, or null when the row acts in place, as copying or a toast
        // does.
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        Ui.settle(300)
        return Ui.nextStarted(activity)
    }

    /**
     * Depth-first search for a Button with exactly this text, or null if there is none.
     */
    private fun button(root: View, text: String): View? = when {
        root is android.widget.Button && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { button(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun loggedOutTabLogsInAndShowsName() {
        // Logged out, the header says 未登录, row 1 is the normal empty type, the VIP icon opens a
        // page with show_vip_tips set, and settings hides account deletion and log out. After
        // login through the header button, the name shows, the login button hides, and the VIP
        // icon opens the VIP page.
        val mine = mineTab()
        assertTrue(shown(mine, "未登录"))
        val header = holder(mine, 0)
        assertEquals(MineDrawInfo.getNormalEmptyType(), rows(mine).getItemViewType(1))
        header.findViewById<View>(R.id.iv_vip).performClick()
        assertTrue(Ui.nextStarted()!!.getBooleanExtra("show_vip_tips", false))
        val settings = settings(mine)
        assertNull(Ui.findText(settings.window.decorView, "账户注销"))
        assertFalse(settings.findViewById<View>(R.id.mLogoutAppLabel).isShown)

        header.findViewById<View>(R.id.mLoginBtn).performClick()
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted()!!.component!!.className)
        Ui.weChatLogin()
        assertTrue(Ui.settle(3000) { shown(mine, UserManager.getNickName()) })
        assertFalse(holder(mine, 0).findViewById<View>(R.id.mLoginBtn).isShown)
        assertEquals(MineDrawInfo.getNormalEmptyType(), rows(mine).getItemViewType(1))
        holder(mine, 0).findViewById<View>(R.id.iv_vip).performClick()
        assertEquals(VipRightsActivity::class.java.name, Ui.nextStarted()!!.component!!.className)
    }

    @Test
    fun signingInAndUserUpdatesKeepOneHeaderRow() {
        // Logs in only to get a user, logs out, then saves that user back while the tab is open.
        // The partial save a login makes and the full save must both update the header in place
        // without adding rows.
        Ui.weChatLogin()
        val user = UserManager.currentUser
        UserManager.logout()
        val mine = mineTab()
        val rowCount = rows(mine).itemCount
        UserManager.saveUser(user, true) // as a login saves it: the header has no name or avatar yet
        assertEquals(rowCount, rows(mine).itemCount)
        assertTrue(Ui.settle(3000) { shown(mine, UserManager.getNickName()) })
        UserManager.saveUser(user) // the same user again, for the complete header
        assertTrue(shown(mine, UserManager.getNickName()))
        assertEquals(rowCount, rows(mine).itemCount)
    }

    @Test
    fun twelveWorksShowTenThenTwoMoreOnScrolling() {
        // Makes eleven free works and waits until the last is done, then adds a twelfth VIP work
        // still in progress. The tab loads ten works at first: row 1 shows the in-progress toast,
        // and row 2 opens the detail. Scrolling to the end loads the other two and the footer.
        Ui.weChatLogin()
        val repo = PaintRepository()
        var made = 0
        var last = 0
        repeat(11) {
            // last keeps the highest id returned so far.
            repo.createFreePaint(CreatePaintReq("free_1", UserManager.getNickName(), 1)).observeForever { made++; last = maxOf(last, it.data!!.id) }
        }
        Ui.settle(5000) { made == 11 }
        // Asks for the detail of the highest id and waits up to 2000 ms for an answer; true only
        // when states is "1".
        fun finished(): Boolean {
            var states: String? = null
            repo.getDrawDetail(last).observeForever { states = it.data?.states }
            Ui.settle(2000) { states != null }
            return states == "1"
        }
        assertTrue(Ui.settle(20000) { finished() }) // the server makes them in turn; the next one takes it 4 s
        repo.createVipPaint(CreateVipPaintReq("灯塔", "FT", "", "", UserManager.getNickName(), 1)).observeForever { made++ }
        Ui.settle(5000) { made == 12 }
        val mine = mineTab()
        // One header, a first page of ten works and one footer row.
        assertEquals(1 + 10 + 1, rows(mine).itemCount)
        holder(mine, 1).performClick()
        assertEquals("作品生成中", ShadowToast.getTextOfLatestToast())
        holder(mine, 2).performClick()
        // Drains intents started for result from the tab's activity until null; any() stops at the
        // first DrawDetailActivity.
        val started = generateSequence { shadowOf(mine.requireActivity()).nextStartedActivityForResult?.intent }
        assertTrue(started.any { it.component!!.className == DrawDetailActivity::class.java.name })

        // Binding the last row by scrolling to it starts the next page load.
        holder(mine, rows(mine).itemCount - 1)
        // Header, all twelve works and the footer once the other two arrive.
        assertTrue(Ui.settle(3000) { rows(mine).itemCount == 1 + 12 + 1 })
        assertTrue(Ui.findText(holder(mine, 13), "没有更多了") != null)
    }

    @Test
    fun settingsRowsOpenTheirPagesAndLogOutReturnsToMain() {
        // Each privacy and agreement row opens WebViewActivity with its ServiceFactory URL,
        // feedback opens its page, the mail row fills the clipboard and the version row shows a
        // toast. Log out then clears the login, restarts MainActivity with from_source login_out,
        // and the tab goes back to 未登录.
        Ui.weChatLogin()
        val mine = mineTab()
        val settings = settings(mine)
        mapOf(
            "隐私保护政策" to ServiceFactory.getPrivacyPolicyUrl(), "隐私保护价值观" to ServiceFactory.getPrivacyValueUrl(),
            "产品隐私保护指南" to ServiceFactory.getPrivacyGuideUrl(), "隐私保护技术措施" to ServiceFactory.getPrivacySkillUrl(),
            "用户协议" to ServiceFactory.getUserAgreementUrl()
        ).forEach { (row, url) ->
            val page = tapRow(settings, row)!!
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            assertEquals(url, page.getStringExtra("url"))
        }
        assertEquals(FeedBackActivity::class.java.name, tapRow(settings, "意见反馈")!!.component!!.className)
        tapRow(settings, "官方邮箱")
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@official.example", clip.primaryClip!!.getItemAt(0).text)
        tapRow(settings, "版本号")
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())

        settings.findViewById<View>(R.id.mLogoutAppLabel).performClick()
        Ui.settle(1000)
        assertFalse(UserManager.isLoggedIn())
        val main = Ui.nextStarted(settings)!!
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals("login_out", main.getStringExtra("from_source"))
        assertTrue(shown(mine, "未登录"))
    }

    @Test
    fun accountDeletionAsksTwiceThenReachesTheServer() {
        // The first deletion dialog closes on 返回; the second time, 继续注销 leads to a confirm dialog
        // whose 确认注销 Button is found by search. The login stays on the device, and the server's
        // 401 for userInfo shows the account is gone there.
        Ui.weChatLogin()
        val settings = settings(mineTab())
        tapRow(settings, "账户注销")
        Ui.tap(settings, "返回")
        assertNull(Ui.dialog(settings))
        tapRow(settings, "账户注销")
        Ui.tap(settings, "继续注销")
        button(Ui.dialog(settings)!!.window!!.decorView, "确认注销")!!.performClick()
        Ui.settle(1000)
        assertTrue(UserManager.isLoggedIn()) // the token is still sent
        var code = 0
        ServiceFactory.create(UserApi::class.java).userInfo().observeForever { code = it.code }
        assertTrue(Ui.settle(3000) { code != 0 })
        assertEquals(401, code)
    }
}
