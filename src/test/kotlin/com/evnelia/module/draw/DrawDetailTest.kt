/*
 * Runs DrawDetailActivity against the test server. Paintings are created, and published when
 * needed, through PaintRepository, and the detail is opened either from the Mine tab or from an
 * intent carrying source and id. Each test starts logged out with the protocol accepted, and
 * adEnabled is put back after each test. tap resets DebounceThrottle's last click time, so taps in
 * quick succession are not dropped. Started screens are checked by draining the intent queue, and
 * dialogs are found by their text.
 */
package com.evnelia.module.draw

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.bean.CreatePaintReq
import com.evnelia.common.widget.ExpandableTextView
import com.evnelia.module.draw.vm.DrawDetailViewModel
import com.evnelia.module.mine.MineFragment
import com.evnelia.module.mine.VipRightsActivity
import com.evnelia.user.ui.login.LoginActivity
import com.library.framework.vo.Resource
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.home.MainActivity
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import unnamed.AdUnlockManager
import unnamed.PaintRepository
import unnamed.ProtocolManager
import unnamed.DebounceThrottle
import unnamed.UserManager

/** Issue 7 (J12): viewing a painting, its owner's publish and delete, and the gates of the big image. */
@RunWith(RobolectricTestRunner::class)
class DrawDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read when JUnit creates the instance for a test, before that test can change it.
     */
    private val adDefault = AdUnlockManager.adEnabled

    @Before
    fun setUp() {
        TestServer.start()
        ProtocolManager.acceptProtocol()
        // Every test starts without a session and logs in with Ui.weChatLogin only where needed.
        UserManager.logout()
    }

    @After
    fun adsBackOff() {
        AdUnlockManager.adEnabled = adDefault
    }

    /** A finished free painting of the logged-in user, made on the server. */
    private fun ownWork(): Int {
        var id = 0
        var states: String? = null
        // The request is a "free_2" painting under the logged-in user's nickname; the id is taken
        // from the response data.
        PaintRepository().createFreePaint(CreatePaintReq("free_2", UserManager.getNickName(), 0)).observeForever { id = it.data!!.id }
        assertTrue(Ui.settle(10000) {
            // Once the id is known, each retry asks for the detail again, about every 500 ms, for
            // up to 10 s until states reads "1".
            if (id > 0) PaintRepository().loadDrawDetail(id).observeForever { states = it.data?.states }
            Ui.settle(500)
            states == "1"
        })
        return id
    }

    private fun detail(intent: Intent): DrawDetailActivity {
        val detail = Robolectric.buildActivity(DrawDetailActivity::class.java, intent).setup().get()
        // A filled description shows the detail has loaded.
        Ui.settle(5000) { detail.findViewById<ExpandableTextView>(R.id.tv_desc).text.isNotEmpty() }
        return detail
    }

    private fun tap(v: View) {
        DebounceThrottle.setLastClickTime(0)
        v.performClick()
        Ui.settle(300)
    }

    private fun click(root: View, text: String) {
        var v: View = Ui.findText(root, text) ?: throw AssertionError("\"$text\" is not on screen")
        // Climbs to the first clickable ancestor and fails with the text in the message when none
        // exists.
        while (!v.isClickable) v = v.parent as? View ?: throw AssertionError("\"$text\" is not tappable")
        tap(v)
    }

    private fun dialogTap(act: DrawDetailActivity, text: String, id: Int) {
        // Waits up to 3 s for a dialog showing the text, then taps the view with the given id
        // inside that dialog.
        assertTrue("dialog \"$text\"", Ui.settle(3000) { Ui.findText(Ui.dialog(act)?.window?.decorView, text) != null })
        tap(Ui.dialog(act)!!.window!!.decorView.findViewById(id))
    }

    private fun assertNext(cls: Class<*>): Intent {
        var next: Intent? = null
        // Keeps the first intent started within 5 s.
        Ui.settle(5000) { Ui.nextStarted()?.also { next = it } != null }
        // Drains any further intents, so the next check starts from an empty queue.
        while (Ui.nextStarted() != null) Unit
        assertEquals(cls.name, next?.component?.className)
        return next!!
    }

    @Test
    fun ownPaintingFromMineTabShowsPublishesAndDeletes() {
        Ui.weChatLogin()
        val id = ownWork()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.settle(500)
        click(main.window.decorView, "我的")
        val list = main.findViewById<RecyclerView>(com.evnelia.module.mine.R.id.rv_list)
        fun works(): List<MineFragment.MineDrawViewHolder> {
            list.scrollToPosition(1) // the works follow the header row
            Ui.settle(50)
            return list.children.map(list::getChildViewHolder).filterIsInstance<MineFragment.MineDrawViewHolder>().toList()
        }
        // The account made one painting in ownWork, so exactly one work row is expected.
        assertTrue(Ui.settle(5000) { works().size == 1 })
        tap(works()[0].itemView)
        val detail = detail(assertNext(DrawDetailActivity::class.java))
        assertEquals("樱花树下的少女", detail.findViewById<ExpandableTextView>(R.id.tv_desc).text.toString())
        assertEquals("正方图", detail.findViewById<TextView>(R.id.tv_ratio_value).text.toString())
        assertEquals(UserManager.getNickName(), detail.findViewById<TextView>(R.id.tv_name).text.toString())
        val image = detail.findViewById<android.widget.ImageView>(R.id.iv_img)
        // Waits up to 5 s for the image to hold a drawable wider than 24 px.
        assertTrue("server picture", Ui.settle(5000) { image.drawable?.intrinsicWidth ?: 0 > 24 })
        click(detail.window.decorView, "公开画作")
        assertTrue(Ui.settle(3000) { ShadowToast.getTextOfLatestToast() == "待审核通过后公开" })
        click(detail.window.decorView, "删除")
        dialogTap(detail, "确认删除作品", com.evnelia.common.R.id.btn_confirm)
        // The deletion is checked in three places: the screen finishes, the server no longer
        // returns the detail, and the Mine list empties.
        assertTrue(Ui.settle(3000) { detail.isFinishing })
        var gone = false
        PaintRepository().loadDrawDetail(id).observeForever { gone = !it.isSuccess }
        assertTrue("deleted on the server", Ui.settle(3000) { gone })
        assertTrue("gone from the Mine tab", Ui.settle(5000) { works().isEmpty() })
    }

    @Test
    fun bigImageGatesAndNonOwnerBranch() {
        Ui.weChatLogin()
        val id = ownWork()
        var published = false
        // Published first, so a logged-out viewer and another user can open it.
        PaintRepository().openDraw(id).observeForever { published = it.isSuccess }
        assertTrue(Ui.settle(3000) { published })
        UserManager.logout()
        val detail = detail(Intent(app, DrawDetailActivity::class.java).putExtra("source", "home").putExtra("id", id))
        val image = detail.findViewById<View>(R.id.iv_img)
        tap(image)
        // The tap while logged out leads to the login screen.
        assertNext(LoginActivity::class.java)
        // Another user, not VIP: after login the tapped action resumes and meets the VIP gate.
        Ui.weChatLogin()
        dialogTap(detail, "解锁查看高清大图", com.evnelia.common.R.id.ivNowUnlockVip)
        assertNext(VipRightsActivity::class.java)
        // For a non-owner the button does not read delete, and no publish entry is shown.
        assertNotEquals("删除", detail.findViewById<TextView>(R.id.tv_draw_same_style_or_del_draw).text.toString())
        assertFalse(Ui.findText(detail.window.decorView, "公开画作") != null)
        tap(detail.findViewById(R.id.draw_same_style_or_del_draw))
        dialogTap(detail, "解锁画同款", com.evnelia.common.R.id.ivClose)
        // With rewarded ads on, the ad stand-in's load error unlocks the big image once.
        AdUnlockManager.adEnabled = true
        tap(image)
        dialogTap(detail, "观看激励视频，可立即免费体验查看大图功能", com.evnelia.common.R.id.btnFreeExperience)
        Ui.settle(1000)
        // After the reward flow, a second tap opens the large photo view.
        tap(image)
        assertTrue(detail.findViewById<View>(R.id.mPhotoView).visibility == View.VISIBLE)
    }

    @Test
    fun savingTheImageNeedsAWritablePictureFolder() {
        fun save(name: String): Resource<String> {
            val model = DrawDetailViewModel()
            var result: Resource<String>? = null
            model.downloadSucceedModel.observeForever { result = it }
            // start returns the base URL of the server already running, so the picture is fetched
            // from it.
            model.downloadSourceImage(TestServer.start() + "img/art/$name.png")
            assertTrue(Ui.settle(5000) { result != null })
            return result!!
        }
        assertTrue(save("cat").isSuccessful)
        // The picture folder becomes one that no one may write in.
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        dcim.deleteRecursively()
        // DCIM becomes a link to /sys, so the save has nowhere it can write.
        Files.createSymbolicLink(dcim.toPath(), Paths.get("/sys"))
        assertEquals("图片下载失败", save("dog").msg)
    }
}
