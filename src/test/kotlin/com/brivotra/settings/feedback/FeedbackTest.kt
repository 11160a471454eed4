/*
 * Runs the feedback screens against the local test server: each test logs in as a new account,
 * submits FeedBackActivity, then opens FeedBackListActivity and FeedBackDetailActivity. Every move
 * to another screen goes through next, which reads the intent the current screen started, checks
 * its target class and builds that activity from it, so each step depends on the previous screen
 * having really launched. Lists are read through rows, which waits for the adapter to fill and
 * lays the RecyclerView out by hand. Coming back to a screen is done with pause then resume, which
 * makes it reload its data.
 */
package com.brivotra.settings.feedback

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.module.mine.R
import com.evnelia.module.mine.SettingActivity
import com.evnelia.user.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import java.io.File
import java.time.Duration
import java.util.Base64
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.UserManager

/** J18: feedback with pictures, its history, the unread dot and the thread. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Before
    fun login() {
        TestServer.start()
        // The old token lets the wait below tell a new login from a session left by an earlier
        // test.
        val old = UserManager.getToken() // a fresh account each test
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // The random code makes every test a different account, so histories and unread dots never
        // carry over between tests.
        LiveEventBus.get<Resource<String>>("COMMAND_SENDAUTH").post(Resource.success("fb-" + UUID.randomUUID()))
        // This passes only when a token exists and differs from the old one within 5 s.
        assertTrue(Ui.settle(5000) { UserManager.isLoggedIn() && UserManager.getToken() != old })
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        // The `!!` fails the test here when the screen started nothing.
        val intent = Ui.nextStarted(from)!!
        assertEquals(cls.name, intent.component!!.className)
        // setup runs create, start and resume, so the returned screen is already showing its first
        // data request.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Back on [c] after another screen: pause and resume reload it. */
    private fun <T : Activity> back(c: ActivityController<T>) = c.pause().resume().get()

    /** Fills the form and taps submit; the screen finishes on success. */
    private fun send(form: FeedBackActivity, text: String) {
        form.findViewById<EditText>(R.id.edit_reason).setText(text)
        form.findViewById<View>(R.id.btn_submit).performClick()
        // The settle result is ignored on purpose: tooShortTextSendsNothing needs the form to stay
        // open, and callers check isFinishing or the toast themselves.
        Ui.settle(5000) { form.isFinishing }
    }

    private fun rows(list: Activity): RecyclerView {
        val rv = list.findViewById<RecyclerView>(R.id.recyclerFeedbackList)
        // On timeout this goes on without failing, so an empty list can still be checked by the
        // caller.
        Ui.settle(3000) { (rv.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView that is never measured and laid out has no children, and getChildAt(0)
        // would return null; 1000 by 2000 px leaves room for the first rows.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return rv
    }

    /**
     * Reads the unread pointer of the first laid-out row.
     */
    private fun dot(list: Activity) = rows(list).getChildAt(0).findViewById<View>(R.id.ivFeedbackPointer).visibility

    private fun openHistory(): ActivityController<FeedBackListActivity> {
        // The history is reached through a new form's menu entry, the same way a user gets there.
        val form = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        form.findViewById<View>(R.id.tv_feedback_menu).performClick()
        return next(form, FeedBackListActivity::class.java)
    }

    @Test
    fun sendWithTwoPicturesShowsInHistoryAndThreadGoesOn() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // the settings row, not its title, takes the tap
        var row = Ui.findText(settings.window.decorView, settings.getString(R.string.setting_advice))!!
        // Climbs from the title text to the first ancestor that has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val form = next(settings, FeedBackActivity::class.java).get()
        // the add cell asks for the storage permission first
        val gv = form.findViewById<RecyclerView>(R.id.gv)
        // The grid must be laid out before its first cell exists and can be tapped.
        gv.measure(0, 0); gv.layout(0, 0, 1000, 300)
        gv.getChildAt(0).performClick()
        Ui.settle(300)
        // The grant comes after the tap, so the permission request is already pending when it is
        // answered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in its first 600 ms
        Ui.tap(form, form.getString(R.string.str_regular_positive_use))
        // The decoded bytes are written into two cache files, so each picked item has a real file
        // behind its path.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        val picked = (1..2).map { i ->
            LocalMedia().apply { realPath = File(form.cacheDir, "p$i.png").apply { writeBytes(png) }.path }
        }
        // Calls the selector's result listener directly with the two items, which skips the picker
        // UI.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
        // Two picture paths and then one empty entry are expected, so the empty entry stays last
        // after the pictures are added.
        assertEquals(listOf(picked[0].realPath, picked[1].realPath, ""), form.list.data)
        send(form, "画图按钮点了没有反应")
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast())

        val history = openHistory()
        rows(history.get()).getChildAt(0).performClick()
        val detail = next(history.get(), FeedBackDetailActivity::class.java)
        // The first row of the thread is the message sent above, with its text and two images.
        val mine = rows(detail.get()).getChildAt(0)
        assertEquals("画图按钮点了没有反应", mine.findViewById<TextView>(R.id.tvFeedbackContent).text.toString())
        assertEquals(2, mine.findViewById<ViewGroup>(R.id.feed_back_image_container).childCount)

        Ui.tap(detail.get(), "继续反馈")
        // The follow-up form comes from the intent the detail screen started, and send waits for
        // it to finish.
        send(next(detail.get(), FeedBackActivity::class.java).get(), "补充一下：重启后也不行")
        val thread = rows(back(detail))
        // All adapter positions are scanned because the added message may not be first; rows that
        // are not laid out give null holders and are skipped by the `?.` chain.
        assertTrue(Ui.settle(3000) {
            (0 until thread.adapter!!.itemCount).any { thread.findViewHolderForAdapterPosition(it)
                ?.itemView?.findViewById<TextView>(R.id.tvFeedbackContent)?.text == "补充一下：重启后也不行" }
        })
    }

    @Test
    fun tooShortTextSendsNothing() {
        val form = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // Four characters sit between the spaces, which is under the minimum of 5 that the hint
        // below is formatted with.
        send(form, "  四个字啊  ")
        assertFalse(form.isFinishing)
        assertEquals(form.getString(R.string.feedback_min_text_content_hint, 5), ShadowToast.getTextOfLatestToast())
        val history = openHistory().get()
        // rows would wait for a non-empty list, so this waits a fixed second and then reads the
        // adapter directly.
        Ui.settle(1000)
        assertEquals(0, history.findViewById<RecyclerView>(R.id.recyclerFeedbackList).adapter!!.itemCount)
    }

    @Test
    fun unreadReplyShowsDotUntilOpened() {
        send(Robolectric.buildActivity(FeedBackActivity::class.java).setup().get(), "会员页面打不开怎么办")
        val history = openHistory()
        assertEquals(View.GONE, dot(history.get()))
        // A real sleep is used because the server's reply delay runs on wall-clock time; 5.5 s
        // leaves half a second of margin.
        Thread.sleep(5500) // the service desk answers after 5 s
        back(history)
        assertTrue(Ui.settle(3000) { dot(history.get()) == View.VISIBLE })
        rows(history.get()).getChildAt(0).performClick()
        val detail = next(history.get(), FeedBackDetailActivity::class.java)
        // Two items: the message sent and the server's reply.
        assertEquals(2, rows(detail.get()).adapter!!.itemCount)
        // ViewModelProvider with the same activity as owner returns the instance the screen itself
        // uses, so this observes its real unread state.
        val read = ViewModelProvider(detail.get())[FeedbackDetailViewModel::class.java].unreadMsg
        assertTrue(Ui.settle(3000) { read.value == false })
        back(history)
        // The dot disappears only after the reload, which shows the read state reached the server.
        assertTrue(Ui.settle(3000) { dot(history.get()) == View.GONE })
    }
}
