/*
 * Tests the home tab DrawMainFragment, reached by launching the app through SplashActivity into
 * MainActivity and taking the fragment tagged "0". Data comes either from the test server, after
 * publishTwo has made and published two works as a new user, or from a server built by ownServer.
 * That server wraps each reply in a success envelope and records the cursor of every newList
 * request in cursors. Paging and refresh are driven by real touch drags, and each test checks both
 * the cursors sent and the rows shown; the After method stops the test's own server.
 */
package com.evnelia.module.draw

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.bean.CreatePaintReq
import com.evnelia.common.network.ResponseResult
import com.evnelia.module.draw.adapter.ImageAdapter
import com.evnelia.module.draw.databinding.DrawTabFragmentBinding
import com.evnelia.module.draw.ui.activity.AiChatListActivity
import com.evnelia.user.ui.login.LoginViewModel
import com.sun.net.httpserver.HttpServer
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.home.MainActivity
import com.syteria.aidraw.splash.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PaintRepository
import unnamed.ProtocolManager
import unnamed.UserManager
import com.evnelia.common.R as CR

/** J3: the home tab (banner, newest works paged by last id, AI-chat entry). */
@RunWith(RobolectricTestRunner::class)
class DrawMainFragmentTest {
    private var own: HttpServer? = null
    /**
     * One entry per newList request, holding the id parsed from its body, or null when it has
     * none.
     */
    private val cursors = mutableListOf<Int?>()

    @Before
    fun server() {
        TestServer.start()
        ProtocolManager.acceptProtocol()
    }

    @After
    fun stop() {
        own?.stop(0)
    }

    /** Starts the app from the launcher (the splash fetches the config) and returns its home tab. */
    private fun home(): Pair<MainActivity, DrawMainFragment> {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent comes from the package manager, so the splash starts as it would
        // from the launcher.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        Ui.settle(1500)
        val main = Robolectric.buildActivity(MainActivity::class.java, Ui.nextStarted(splash)).setup().get()
        val f = main.supportFragmentManager.findFragmentByTag("0") as DrawMainFragment
        // Waits for either rows or the error label, so empty and failing cases also return.
        Ui.settle(3000) { f.rows() > 0 || f.status(CR.id.mErrorMsgLabel) != null }
        Ui.settle(300)
        return main to f
    }

    private fun DrawMainFragment.b() = DrawTabFragmentBinding.bind(requireView())
    private fun DrawMainFragment.rows() = b().mRecyclerView.adapter!!.itemCount
    /**
     * Returns the view only while the loading view is shown, so null means that state is not on
     * screen.
     */
    private fun DrawMainFragment.status(id: Int): View? = b().mLoadingView.takeIf { it.isShown }?.findViewById(id)

    private fun <T> LiveData<ResponseResult<T>>.await(): ResponseResult<T> {
        var r: ResponseResult<T>? = null
        observeForever { r = it }
        Ui.settle(5000) { r != null }
        return r!!
    }

    /** A fresh WeChat user makes two free works and publishes them, through the app's own calls. */
    private fun publishTwo(): List<Int> {
        // nanoTime makes the login code unique, so every call creates a new user.
        LoginViewModel().login("home-" + System.nanoTime())
        Ui.settle(5000) { UserManager.getToken().isNotEmpty() }
        val repo = PaintRepository()
        val ids = listOf("free_1", "free_2").map { repo.createFreePaint(CreatePaintReq(it, "", 0)).await().data!!.id }
        // Each open is retried until it succeeds, for up to 5 s per work.
        ids.forEach { id -> Ui.settle(5000) { repo.openDraw(id).await().isSuccess } }
        // Logs out, so the home tab is then seen without that account.
        UserManager.logout()
        return ids
    }

    /** The item view that holds [v] in its RecyclerView. */
    private fun itemOf(v: View): View = if (v.parent is RecyclerView) v else itemOf(v.parent as View)

    @Test
    fun homeShowsBannerAndNewestWorksAndOpensTheTappedOne() {
        val ids = publishTwo()
        val (main, f) = home()
        // Newest first: ids [7, 8] would show as 8 then 7.
        assertEquals(ids.reversed(), (f.b().mRecyclerView.adapter as ImageAdapter).currentList.take(2).map { it.id })
        f.b().mRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Ui.nextStarted(main)!!
        assertEquals(DrawDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(ids[1], detail.getIntExtra("id", 0))
        assertEquals("home", detail.getStringExtra("source"))
        Thread.sleep(900) // the click debounce
        // Taps the banner item that holds the image; the featured intent carries the newer work
        // with source "choiceness".
        itemOf(f.b().imageBanner.findViewById(R.id.img)).performClick()
        val featured = Ui.nextStarted(main)!!
        assertEquals(ids[1], featured.getIntExtra("id", 0))
        assertEquals("choiceness", featured.getStringExtra("source"))
    }

    /** Answers the app's calls itself: [reply] gives the data of each path, recording newList cursors. */
    private fun ownServer(reply: (path: String, cursor: Int?) -> String) {
        own = Ui.ownServer { path, body ->
            val cursor = Regex("\"id\":(\\d+)").find(body)?.groupValues?.get(1)?.toInt()
            if (path.endsWith("newList")) cursors += cursor
            200 to """{"code":200,"success":true,"data":${reply(path, cursor)}}"""
        }
    }

    /**
     * works(100 downTo 91) gives ten entries, ids 100 to 91.
     */
    private fun works(ids: IntProgression) = ids.joinToString(",", "[", "]") { """{"id":$it,"userName":"u$it","content":"c$it"}""" }

    /** A finger drag on [v] by [dy] pixels, then time for the answer and the animations. */
    private fun drag(v: View, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = v.width / 2f
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves, 10 ms apart, each a tenth of dy further, before lifting at 120 ms.
        for (i in 1..10) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0))
        // Three rounds of settling and idling leave time for the reply and the refresh animations.
        repeat(3) {
            Ui.settle(400)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    private fun DrawMainFragment.pullUpAtEnd() {
        // Scrolled to the bottom first, so the upward drag counts as pulling at the end.
        b().nestedScrollView.fullScroll(View.FOCUS_DOWN)
        drag(b().mSwipeRefreshLayout, -300f)
    }

    @Test
    fun scrollingToTheEndLoadsNextPageUntilAShortOneAndPullingReloads() {
        ownServer { path, cursor ->
            if (!path.endsWith("newList")) "[]" else if (cursor == null) works(100 downTo 91) else works(cursor - 1 downTo cursor - 3)
        }
        val (_, f) = home()
        // The first page has no cursor and holds ids 100 to 91.
        assertEquals(10, f.rows())
        f.pullUpAtEnd()
        assertEquals(listOf(null, 91), cursors)
        // The request with cursor 91 returns ids 90 to 88, giving 10 + 3 = 13 rows.
        assertEquals(13, f.rows())
        f.pullUpAtEnd()
        // Three rows is fewer than the first page's ten, so the next pull sends no request.
        assertEquals("a short page was the last", 2, cursors.size)
        f.b().nestedScrollView.fullScroll(View.FOCUS_UP)
        // A 600 px downward drag at the top refreshes from no cursor, and the list is back to ten
        // rows.
        drag(f.b().mSwipeRefreshLayout, 600f)
        assertEquals(listOf(null, 91, null), cursors)
        assertEquals(10, f.rows())
        f.pullUpAtEnd()
        assertEquals("a reload pages again", listOf(null, 91, null, 91), cursors)
    }

    @Test
    fun emptyListShowsEmptyStateAndNoServerShowsRetry() {
        ownServer { _, _ -> "[]" }
        val (_, f) = home()
        // An empty list shows the error label without the network setting label, and hides the
        // banner.
        assertNotNull(f.status(CR.id.mErrorMsgLabel))
        assertNull(f.status(CR.id.mNetworkSettingLabel))
        assertFalse(f.b().imageBanner.isShown)
        own!!.stop(0)
        // Retry with the server stopped fails to connect, and the network setting label appears.
        f.status(CR.id.mRetryBtn)!!.performClick()
        Ui.settle(3000) { f.status(CR.id.mNetworkSettingLabel) != null }
        assertNotNull(f.status(CR.id.mNetworkSettingLabel))
    }

    @Test
    fun aiChatEntryFollowsTheConfigSwitchAndChangesIconAfterFirstTap() {
        ownServer { path, _ -> if (path.endsWith("config")) """{"ai_chat_switch":0}""" else "[]" }
        assertFalse(home().second.b().ctlOpenAi.isShown)

        // Points the app back at the test server, so the second start reads that server's config
        // with AI chat turned on.
        TestServer.start()
        val (main, f) = home()
        assertTrue(f.b().ctlOpenAi.isShown)
        f.b().ctlOpenAi.performClick()
        assertEquals(AiChatListActivity::class.java.name, Ui.nextStarted(main)!!.component!!.className)
        // After the first tap the entry's icon is the normal one.
        assertEquals(CR.drawable.icon_open_ai_normal, shadowOf(f.b().ivOpenAi.drawable).createdFromResId)
    }
}
