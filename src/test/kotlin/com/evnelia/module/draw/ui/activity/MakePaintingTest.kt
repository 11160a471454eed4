/*
 * Covers the create screen's three tabs (free presets, custom prompt and picture) and the loading,
 * crop and detail screens, under Robolectric with the test server. open builds
 * MakePaintingActivity with key_form, optionally selects a tab, and returns the view of the first
 * fragment of type F once it has one. click climbs from a text to a clickable ancestor, tap resets
 * the debounce before clicking, and next keeps the first intent it sees and drains the rest. Each
 * test starts logged out, and the ad flag read when the class is built is restored after each
 * test.
 */
package com.evnelia.module.draw.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.widget.ExpandableTextView
import com.evnelia.module.draw.DrawDetailActivity
import com.evnelia.module.draw.R
import com.evnelia.module.draw.repository.remote.resp.VipPaintEntity
import com.evnelia.module.draw.ui.fragment.FreeMakeFragment
import com.evnelia.module.draw.ui.fragment.QuadraticFragment
import com.evnelia.module.draw.ui.fragment.VipMakeFragment
import com.evnelia.module.mine.VipRightsActivity
import com.evnelia.user.ui.login.LoginActivity
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import unnamed.AdUnlockManager
import unnamed.LongPreferenceStore
import unnamed.PaintRepository
import unnamed.DebounceThrottle
import unnamed.UserManager

/** Issue 6 (J7-J11, J13): creating a painting on the three tabs of the create screen, and its gates. */
@RunWith(RobolectricTestRunner::class)
class MakePaintingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the ad flag's value from before any test changes it, for adsBackOff to put back.
     */
    private val adDefault = AdUnlockManager.adEnabled
    /**
     * Set by open, so dialogTap looks for dialogs on the screen opened last.
     */
    private lateinit var current: MakePaintingActivity

    @Before
    fun setUp() {
        TestServer.start()
        UserManager.logout()
    }

    @After
    fun adsBackOff() {
        AdUnlockManager.adEnabled = adDefault
    }

    /**
     * reified F lets the wait and the lookup pick the fragment by class; tab -1 leaves the default
     * tab selected.
     */
    private inline fun <reified F : Fragment> open(form: String = "", tab: Int = -1): View {
        val act = Robolectric.buildActivity(
            MakePaintingActivity::class.java, Intent(app, MakePaintingActivity::class.java).putExtra("key_form", form)
        ).setup().get()
        current = act
        if (tab >= 0) act.findViewById<TabLayout>(R.id.tabMake).getTabAt(tab)!!.select()
        // Waits up to 3000 ms for a fragment of type F with a view; requireView below throws if it
        // never got one.
        Ui.settle(3000) { act.supportFragmentManager.fragments.any { it is F && it.view != null } }
        return act.supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()
    }

    /** Taps the clickable view that holds [text]. */
    private fun click(root: View, text: String) {
        var v: View = Ui.findText(root, text) ?: throw AssertionError("\"$text\" is not on screen")
        // Reaching a parent that is not a View (the view root) fails with the "not tappable"
        // message.
        while (!v.isClickable) v = v.parent as? View ?: throw AssertionError("\"$text\" is not tappable")
        tap(v)
    }

    private fun tap(v: View) {
        // Zeroing the debounce time lets back-to-back taps through; the 300 ms settle lets the
        // tap's effects run.
        DebounceThrottle.setLastClickTime(0)
        v.performClick()
        Ui.settle(300)
    }

    private fun dialogTap(text: String, id: Int) {
        // Waits for a dialog on current showing text, then taps the view with id inside that same
        // dialog.
        assertTrue("dialog \"$text\"", Ui.settle(3000) { Ui.findText(Ui.dialog(current)?.window?.decorView, text) != null })
        tap(Ui.dialog(current)!!.window!!.decorView.findViewById(id))
    }

    /** The latest activity started (the older ones are dropped). */
    private fun next(): Intent {
        var next: Intent? = null
        // Waits up to 5000 ms for a started intent, then calls nextStarted until it returns null,
        // so leftover intents cannot satisfy a later call.
        Ui.settle(5000) { Ui.nextStarted()?.also { next = it } != null }
        while (Ui.nextStarted() != null) Unit
        return next ?: throw AssertionError("nothing started")
    }

    private fun assertNext(cls: Class<*>): Intent = next().also { assertEquals(cls.name, it.component?.className) }

    @Test
    fun freePresetCreatesAndOpensDetailWithServerImage() {
        // Logged in, the free preset's button opens the loading screen and counts one free
        // creation under the user's key. The test then polls the work's detail until states is
        // "1", advances the looper past the loading screen's 3 s wait, and expects it to finish
        // and open the detail screen.
        Ui.weChatLogin()
        val page = open<FreeMakeFragment>("free_create_draw")
        Ui.settle(3000) { Ui.findText(page, "星空下的小木屋") != null }
        click(page, "生成画作")
        val intent = assertNext(CreateLoadingActivity::class.java)
        val loading = Robolectric.buildActivity(CreateLoadingActivity::class.java, intent).setup().get()
        // The count is kept per user id, so a fresh login reads 1 after its first creation.
        assertEquals(1, LongPreferenceStore.getInt("sp_has_free_create_draw_times_" + UserManager.getUserId(), 0))
        // The server paints a free work about 1 s after creation (real time); the screen waits 3 s.
        var states: String? = null
        assertTrue(Ui.settle(10000) {
            // Each round sends a new request with a new observer; the inner 500 ms settle gives it
            // time to answer before states is checked.
            PaintRepository().getDrawDetail(intent.getIntExtra("freeId", 0)).observeForever { states = it.data?.states }
            Ui.settle(500)
            states == "1"
        })
        // Moving the main looper's clock 3 s ahead runs the loading screen's delayed step without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(loading.isFinishing)
        val detail = Robolectric.buildActivity(DrawDetailActivity::class.java, assertNext(DrawDetailActivity::class.java)).setup().get()
        val desc = detail.findViewById<ExpandableTextView>(R.id.tv_desc)
        val image = detail.findViewById<android.widget.ImageView>(R.id.iv_img)
        // The wait needs both the description and a drawable wider than 24 px; a missing drawable
        // counts as 0.
        Ui.settle(5000) { desc.text == "星空下的小木屋" && image.drawable?.intrinsicWidth ?: 0 > 24 }
        assertEquals("星空下的小木屋", desc.text.toString())
        assertTrue("server picture, not the 24 px placeholder", image.drawable.intrinsicWidth > 24)
    }

    @Test
    fun freeGatesLoginQuotaUnlockDialogAndAdErrorPath() {
        // Walks the free gates in order. Logged out goes to login; a logged-in user gets two
        // creations; the third click shows the become-VIP dialog, which leads to the VIP page and
        // leaves sp_has_free_times false. With ads on, the reward dialog then grants one more
        // creation.
        val page = open<FreeMakeFragment>("free_create_draw")
        Ui.settle(3000) { Ui.findText(page, "星空下的小木屋") != null }
        click(page, "生成画作")
        assertNext(LoginActivity::class.java)
        Ui.weChatLogin()
        // Two creations pass before the quota gate, so each of these reaches the loading screen.
        repeat(2) { click(page, "生成画作"); assertNext(CreateLoadingActivity::class.java) }
        click(page, "生成画作")
        dialogTap("成为会员", com.evnelia.common.R.id.ivNowUnlockVip)
        assertNext(VipRightsActivity::class.java)
        // The default true makes the assertion fail if the flag was never written.
        assertFalse(LongPreferenceStore.getBoolean("sp_has_free_times_" + UserManager.getUserId(), true))
        // With rewarded ads on, the ad stand-in's load error grants one free creation past the quota.
        AdUnlockManager.adEnabled = true
        click(page, "生成画作")
        dialogTap("观看激励视频，可立即增加一次免费体验生成画作的机会", com.evnelia.common.R.id.btnFreeExperience)
        // Lets the reward result arrive before the next click uses it.
        Ui.settle(1000)
        click(page, "生成画作")
        assertNext(CreateLoadingActivity::class.java)
    }

    @Test
    fun customPromptNonVipGoesToVipPageLoggedOutToLogin() {
        // A non-VIP user's empty prompt is replaced by a random one before the gate sends them to
        // the VIP page. Setting 400 characters shows the input keeps 300. Logged out, the same
        // button goes to login.
        Ui.weChatLogin()
        val page = open<VipMakeFragment>()
        // 不指定 appearing shows the fragment's options have loaded.
        assertTrue(Ui.settle(3000) { Ui.findText(page, "不指定") != null })
        val input = page.findViewById<EditText>(R.id.etInput)
        click(page, "生成画作")
        assertTrue("a random prompt replaces the empty one", input.text.isNotEmpty())
        assertNext(VipRightsActivity::class.java)
        input.setText("画".repeat(400))
        assertEquals(300, input.length())
        UserManager.logout()
        click(page, "生成画作")
        assertNext(LoginActivity::class.java)
    }

    @Test
    fun customWithAdUnlockCreatesAndPollsUntilDetail() {
        // With ads on, the unlock dialog's VIP button opens the VIP page, and a user refresh must
        // not open a second one while the dialog stays up. Its free experience button then allows
        // one custom creation, and the loading screen polls until the work is done and opens the
        // detail with source vip.
        Ui.weChatLogin()
        AdUnlockManager.adEnabled = true
        val page = open<VipMakeFragment>()
        Ui.settle(3000) { Ui.findText(page, "不指定") != null }
        page.findViewById<EditText>(R.id.etInput).setText("一只橘猫")
        click(page, "生成画作")
        dialogTap("观看激励视频，可立即免费体验会员生成画作功能", com.evnelia.common.R.id.btnUnlockVip)
        assertNext(VipRightsActivity::class.java)
        UserManager.saveUser(UserManager.currentUser) // user data refreshed while the dialog stays
        // next() drained the queue, so any intent here came from the refresh.
        assertNull("no second VIP page", Ui.nextStarted())
        dialogTap("观看激励视频，可立即免费体验会员生成画作功能", com.evnelia.common.R.id.btnFreeExperience)
        Ui.settle(1000)
        click(page, "生成画作")
        val loading = Robolectric.buildActivity(CreateLoadingActivity::class.java, assertNext(CreateLoadingActivity::class.java)).setup().get()
        // The server paints a VIP work about 4 s after creation (real time); the screen polls every 5 s.
        assertTrue(Ui.settle(20000) {
            Ui.settle(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            loading.isFinishing
        })
        val detail = assertNext(DrawDetailActivity::class.java)
        assertEquals("vip", detail.getStringExtra("source"))
        assertTrue(loading.isFinishing)
    }

    @Test
    fun vipLoadingShowsServerRefusalAndCloses() {
        // A CreateVipPaintReq under vip_data starts a VIP creation at once. For a logged-in
        // non-VIP user, the server's refusal text is shown as a toast and the screen closes.
        Ui.weChatLogin()
        val req = CreateVipPaintReq("一只橘猫", "ST", "不指定", "不指定", "", 0)
        val loading = Robolectric.buildActivity(
            CreateLoadingActivity::class.java, Intent(app, CreateLoadingActivity::class.java).putExtra("vip_data", req)
        ).setup().get()
        Ui.settle(3000) { loading.isFinishing }
        assertTrue(loading.isFinishing)
        assertEquals("开通会员后即可创作", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun vipPaintingFailedOnServerStopsPolling() {
        // polls counts detail requests. The handler answers creation with states 0, every detail
        // request with states 2, and any other path with 404.
        val polls = AtomicInteger()
        val server = Ui.ownServer { path, _ ->
            val data = when (path) {
                "/v1/works/createWorks" -> """{"id":7,"states":"0"}"""
                "/v1/works/myDetails" -> """{"id":7,"states":"2"}""".also { polls.incrementAndGet() }
                else -> return@ownServer 404 to ""
            }
            // Both answers share one success envelope with the data object spliced in.
            200 to """{"code":200,"msg":"","data":$data,"success":true}"""
        }
        try {
            val req = CreateVipPaintReq("一只橘猫", "ST", "不指定", "不指定", "", 0)
            val loading = Robolectric.buildActivity(
                CreateLoadingActivity::class.java, Intent(app, CreateLoadingActivity::class.java).putExtra("vip_data", req)
            ).setup().get()
            // Finishing within 5000 ms means the screen closed on the first failed detail.
            assertTrue(Ui.settle(5000) { loading.isFinishing })
            // Three more 5 s intervals give any further polls a chance to run, and the count must
            // still be 1.
            repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); Ui.settle(500) }
            assertEquals("state 2 ends the polling", 1, polls.get())
        } finally {
            // Stopping in finally shuts the test's own server down even when an assertion fails.
            server.stop(0)
        }
    }

    @Test
    fun paintConfigFromServerSerializes() {
        // Loads the paint config from the server and writes it with Java serialization;
        // writeObject throws NotSerializableException if any object in the graph is not
        // Serializable, which fails the test.
        var config: VipPaintEntity? = null
        PaintRepository().getPaintConfig().observeForever { config = it.data }
        assertTrue(Ui.settle(3000) { config?.artStyle?.isNotEmpty() == true })
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(config)
    }

    @Test
    fun cropOfAMissingPictureClosesTheLoadingDialog() {
        // The file is never written, so the crop screen gets a path with no picture; tapping done
        // must still dismiss the loading dialog.
        val gone = File(app.cacheDir, "gone.png")
        val crop = Robolectric.buildActivity(
            CropPictureActivity::class.java,
            Intent(app, CropPictureActivity::class.java).putExtra("picturePath", gone.path).putExtra("from", "quadraticDraw")
        ).setup().get()
        Ui.settle(1000)
        tap(crop.findViewById(R.id.ivCropDone))
        assertTrue("loading dialog dismissed", Ui.settle(1000) { Ui.dialog(crop) == null })
    }

    @Test
    fun avatarNeedsPicturePickAndCropFillItThenGates() {
        // On the picture tab, the button first shows a toast for the missing picture. A 300 by 200
        // PNG is then handed back through the picker's result callback, cropped and shown. After
        // that a non-VIP user goes to the VIP page and a logged-out user to login.
        Ui.weChatLogin()
        val page = open<QuadraticFragment>(tab = 2)
        click(page, "生成画作")
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast())
        val photo = File(app.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The picker ignores taps within 600 ms of its last one on the test's restarted clock.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(page.findViewById(R.id.flAddPicture))
        // Calling the picker's result listener directly hands back the file as if the user chose
        // it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.path }))
        val cropIntent = assertNext(CropPictureActivity::class.java)
        val crop = Robolectric.buildActivity(CropPictureActivity::class.java, cropIntent).setup().get()
        Ui.settle(1000)
        tap(crop.findViewById(R.id.ivCropDone))
        // Crop done writes the picture and finishes the crop screen, which may take up to 5000 ms.
        assertTrue(Ui.settle(5000) { crop.isFinishing })
        Ui.settle(500)
        assertTrue(page.findViewById<View>(R.id.ivPicture).visibility == View.VISIBLE)
        click(page, "生成画作")
        assertNext(VipRightsActivity::class.java)
        UserManager.logout()
        click(page, "生成画作")
        assertNext(LoginActivity::class.java)
    }
}
