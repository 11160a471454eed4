package com.syteria.aidraw

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evnelia.user.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ServiceFactory
import unnamed.UserManager

/** Shared steps of the UI tests: run the main looper, find views by text, see what was started. */
object Ui {
    /** Runs posted work (and replies of the test server) until [done] holds or [timeoutMs] passes. */
    fun settle(timeoutMs: Long = 3000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    fun findText(root: View?, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** The showing dialog of a DialogFragment of [activity], else the latest plain dialog. */
    fun dialog(activity: Activity): Dialog? {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .mapNotNull { it.dialog }.lastOrNull { it.isShowing }?.let { return it }
        }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    /** Taps the view showing [text] in the top dialog or else in the activity. */
    fun tap(activity: Activity, text: String) {
        val root = dialog(activity)?.window?.decorView ?: activity.window.decorView
        val v = findText(root, text) ?: throw AssertionError("\"$text\" is not on screen")
        v.performClick()
        settle(300)
    }

    /** Logs in through the login screen with a fresh WeChat code, as WeChat's reply posts it, then closes it. */
    fun weChatLogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        LiveEventBus.get<Resource<String?>>("COMMAND_SENDAUTH").post(Resource.success("wx-" + System.nanoTime()))
        assertTrue(settle(5000) { UserManager.isLoggedIn() })
        login.pause().stop().destroy()
        while (nextStarted() != null) Unit
    }

    /**
     * Points the app at a small server of the test's own, for exact replies: [reply] gives the
     * status and body for a request's path and body (an empty body is sent without one).
     */
    fun ownServer(reply: (path: String, body: String) -> Pair<Int, String>): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val (status, body) = reply(ex.requestURI.path, ex.requestBody.readBytes().decodeToString())
                val out = body.toByteArray()
                ex.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
                ex.responseBody.use { it.write(out) }
            }
            start()
            ServiceFactory.baseUrl = "http://127.0.0.1:${address.port}/"
        }

    /** The next activity intent that the app started, from any context. */
    fun nextStarted(activity: Activity? = null): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: activity?.let { shadowOf(it).nextStartedActivity }
}

/** Copies System.out, where the test server logs SMS codes, requests and orders, while a test runs. */
object ServerLog {
    private var out: java.io.PrintStream? = null
    private val log = java.io.ByteArrayOutputStream()

    fun capture() {
        val original = System.out
        out = original
        synchronized(log) { log.reset() }
        System.setOut(java.io.PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) {
                original.write(b); synchronized(log) { log.write(b) }
            }
        }, true, "UTF-8"))
    }

    fun release() {
        out?.let { System.setOut(it) }
    }

    fun text(): String = synchronized(log) { log.toString("UTF-8") }
}
