/*
 * Runs the app from its launcher intent into the splash screen and checks each answer to the
 * protocol dialog: agreeing, declining once and then twice, and a launch after the protocol was
 * already accepted. launch checks that the launcher entry is the splash screen, builds it, and
 * settles for half a second so the dialog can appear. Each outcome is read from PrivacyManager,
 * from whether the splash is finishing, and from the intents taken with Ui.nextStarted.
 */
package com.syteria.aidraw

import android.content.Intent
import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import com.evnelia.common.widget.ProtocalSecondDialog
import com.syteria.aidraw.home.MainActivity
import com.syteria.aidraw.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.PrivacyManager
import unnamed.ProtocolManager

/** J1: the start from the launcher through the protocol dialog to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun server() {
        TestServer.start()
    }

    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Fails early if the launcher does not open the splash screen, because every test here
        // relies on it.
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        Ui.settle(500)
        return splash
    }

    @Test
    fun firstLaunchAgreeingOpensMain() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val splash = launch()
        assertNotNull("protocol dialog", Ui.findText(Ui.dialog(splash)?.window?.decorView, "同意"))
        Ui.tap(splash, "同意")
        assertTrue(PrivacyManager.isAgreed())
        var next: Intent? = null
        // nextStarted removes the intent it returns, so the poll keeps that intent instead of
        // calling it a second time.
        Ui.settle(5000) { Ui.nextStarted(splash)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun abConfigAfterAgreeingLoadsNoSecondAd() {
        val splash = launch()
        Ui.tap(splash, "同意")
        @Suppress("UNCHECKED_CAST")
        val observers = AppLog::class.java.getDeclaredField("observers").apply { isAccessible = true }.get(null) as List<IDataObserver>
        observers.forEach { it.onRemoteAbConfigGet(true, JSONObject()) }
        Ui.settle(1000)
        // Drains every started intent; a list holding only the main screen shows that the config
        // event started nothing more.
        val started = generateSequence { Ui.nextStarted(splash) }.map { it.component?.className }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started)
    }

    @Test
    fun decliningOnceAsksAgainAndDecliningTwiceEnds() {
        val splash = launch()
        Ui.tap(splash, "不同意")
        // A first decline shows a second dialog under the tag protocal_dialog instead of closing
        // the app.
        val second = splash.supportFragmentManager.findFragmentByTag("protocal_dialog")
        assertTrue(second is ProtocalSecondDialog)
        assertFalse(splash.isFinishing)
        val cancel = second!!.requireView().findViewById<android.view.View>(com.evnelia.common.R.id.btn_cancel)
        cancel.performClick()
        Ui.settle(300)
        // Cancelling in the second dialog finishes the splash while the protocol stays unaccepted.
        assertTrue(splash.isFinishing)
        assertFalse(PrivacyManager.isAgreed())
    }

    @Test
    fun secondLaunchGoesStraightToMain() {
        ProtocolManager.acceptProtocol()
        val splash = launch()
        assertNull("no protocol dialog", Ui.findText(Ui.dialog(splash)?.window?.decorView, "同意"))
        var next: Intent? = null
        Ui.settle(5000) { Ui.nextStarted(splash)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }
}
