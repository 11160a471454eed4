/*
 * Builds the main screen, either directly or through the splash, and checks its tabs, the centre
 * create button, back handling and the dynamic launcher shortcut. Ui.nextStarted removes each
 * intent it returns, so a single call after open discards the login screen that the first open
 * starts. Some tests change app state through reflection on AppLog or through the preference
 * stores, and then check how the screen or the next open reacts.
 */
package com.syteria.aidraw.home

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.AppLog
import com.evnelia.common.widget.RetainDialog
import com.evnelia.module.draw.DrawMainFragment
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import com.evnelia.module.mine.MineFragment
import com.evnelia.user.ui.login.LoginActivity
import com.nn.TabLayout
import com.quadetia.aidraw.R
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.PreferenceStore
import unnamed.ProtocolManager
import unnamed.UserManager

/** J2: the main screen, its tabs, the centre button, back and the launcher shortcut (also J20). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun server() {
        TestServer.start()
    }

    private fun open(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Settles for 300 ms so that work posted during setup runs before any test reads the
        // started intents.
        Ui.settle(300)
        return main
    }

    @Test
    fun tabsShowOneFragmentAtATime() {
        val main = open()
        // The first open routes through login first; a later open does not.
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted(main)?.component?.className)
        val fm = main.supportFragmentManager
        // Each tab's fragment is added under its index as the tag, and tab 0 is shown first.
        assertTrue(fm.findFragmentByTag("0") is DrawMainFragment)
        val bar = main.findViewById<TabLayout>(R.id.mTabLayout)
        bar.getChildAt(2).performClick()
        Ui.settle(300)
        assertTrue(fm.findFragmentByTag("2") is MineFragment)
        // Switching tabs hides the old fragment instead of removing it, so findFragmentByTag still
        // finds it.
        assertTrue(fm.findFragmentByTag("0")!!.isHidden)
        bar.getChildAt(0).performClick()
        Ui.settle(300)
        assertTrue(fm.findFragmentByTag("2")!!.isHidden)
        assertFalse(fm.findFragmentByTag("0")!!.isHidden)
        // A second main screen starts nothing, because the login step happens only on the first
        // open.
        assertNull(Ui.nextStarted(open()))
    }

    @Test
    fun abGroupTwoOpensLoginOnceOnFirstOpen() {
        // Changes the private abConfig object of AppLog in place through reflection; finally
        // removes the key so that later tests see the config without it.
        val ab = AppLog::class.java.getDeclaredField("abConfig").apply { isAccessible = true }.get(null) as JSONObject
        ab.put("Constituencies", "2")
        try {
            val main = open()
            // Drains all started intents to show that login was started exactly once.
            val started = generateSequence { Ui.nextStarted(main) }.map { it.component?.className }.toList()
            assertEquals(listOf(LoginActivity::class.java.name), started)
        } finally {
            ab.remove("Constituencies")
        }
    }

    @Test
    fun centreButtonOpensCreateAndHidesGuide() {
        val main = open()
        // Discards the login intent that the first open starts.
        Ui.nextStarted(main)
        val guide = main.findViewById<View>(R.id.create_draw_guide)
        assertEquals(View.VISIBLE, guide.visibility)
        main.findViewById<View>(R.id.mTabAddImg).performClick()
        // The tap starts the create screen and hides the guide straight away, with no settle in
        // between.
        assertEquals(MakePaintingActivity::class.java.name, Ui.nextStarted(main)?.component?.className)
        assertEquals(View.GONE, guide.visibility)
        // The guide stays hidden on a new main screen as well, so its hidden state outlives the
        // activity.
        assertEquals(View.GONE, open().findViewById<View>(R.id.create_draw_guide).visibility)
    }

    @Test
    fun backShowsRetainDialogWhileFreeTriesLastElseGoesHome() {
        val main = open()
        Ui.nextStarted(main)
        // With the default free creations left, back shows the retain dialog and starts no
        // activity.
        main.onBackPressed()
        Ui.settle(300)
        assertTrue(main.supportFragmentManager.findFragmentByTag("retain_dialog") is RetainDialog)
        assertNull(Ui.nextStarted(main))
        // The free-creation count is stored under a key that includes the user id; once 3 is
        // stored there, back sends the user to the home screen instead of showing the dialog.
        PreferenceStore.putInt("sp_has_free_create_draw_times_${UserManager.getUserId()}", 3)
        main.onBackPressed()
        assertTrue(Ui.nextStarted(main)!!.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun retainDialogShowsTextsSetBeforeItIsShown() {
        val main = open()
        // The texts are set before show, while the dialog has no view yet, and must still appear
        // once it is shown.
        RetainDialog().apply { setTitleText("再想想"); setContentText("还有免费次数") }.show(main.supportFragmentManager, "retain")
        Ui.settle(300)
        val dialog = Ui.dialog(main)!!.window!!.decorView
        assertTrue(Ui.findText(dialog, "再想想") != null && Ui.findText(dialog, "还有免费次数") != null)
    }

    @Test
    fun shortcutOpensCreateScreenOverMain() {
        ProtocolManager.acceptProtocol()
        val main = open()
        Ui.nextStarted(main)
        // single fails unless there is exactly one dynamic shortcut.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        val started = launch(shortcut.intent)
        // From the shortcut, the splash opens two screens: the main screen and the create screen.
        assertEquals(2, started.size)
        val home = started.single { it.component?.className == MainActivity::class.java.name }
        assertEquals("create_draw", home.getStringExtra("key_from"))
        // The shortcut click is reported as an analytics event, which the test finds in
        // Robolectric's log.
        assertTrue(ShadowLog.getLogs().any { "desktopmenu_vipexperience_click" in it.msg })
        val create = started.single { it.component?.className == MakePaintingActivity::class.java.name }
        // The create intent carries its source under key_form, while the main intent uses
        // key_from.
        assertEquals("shortcut_create_draw", create.getStringExtra("key_form"))
        val make = Robolectric.buildActivity(MakePaintingActivity::class.java, create).setup().get()
        // The create screen opens on its first page.
        assertEquals(0, make.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        // A plain launch still ends on the main screen alone.
        assertEquals(listOf(MainActivity::class.java.name), launch(null).map { it.component?.className })
    }

    /** Starts the splash with [intent] and returns every activity that it opens on its way out. */
    private fun launch(intent: Intent?): List<Intent> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        Ui.settle(5000) { splash.isFinishing }
        // Settles half a second more after the splash finishes, so that activities started after
        // finishing are also recorded before the list is drained.
        Ui.settle(500)
        return generateSequence { Ui.nextStarted(splash) }.toList()
    }
}
