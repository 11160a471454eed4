package com.syteria.aidraw.home

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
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
        Ui.settle(300)
        return main
    }

    @Test
    fun tabsShowOneFragmentAtATime() {
        val main = open()
        // The first open routes through login first; a later open does not.
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted(main)?.component?.className)
        val fm = main.supportFragmentManager
        assertTrue(fm.findFragmentByTag("0") is DrawMainFragment)
        val bar = main.findViewById<TabLayout>(R.id.mTabLayout)
        bar.getChildAt(2).performClick()
        Ui.settle(300)
        assertTrue(fm.findFragmentByTag("2") is MineFragment)
        assertTrue(fm.findFragmentByTag("0")!!.isHidden)
        bar.getChildAt(0).performClick()
        Ui.settle(300)
        assertTrue(fm.findFragmentByTag("2")!!.isHidden)
        assertFalse(fm.findFragmentByTag("0")!!.isHidden)
        assertNull(Ui.nextStarted(open()))
    }

    @Test
    fun centreButtonOpensCreateAndHidesGuide() {
        val main = open()
        Ui.nextStarted(main)
        val guide = main.findViewById<View>(R.id.create_draw_guide)
        assertEquals(View.VISIBLE, guide.visibility)
        main.findViewById<View>(R.id.mTabAddImg).performClick()
        assertEquals(MakePaintingActivity::class.java.name, Ui.nextStarted(main)?.component?.className)
        assertEquals(View.GONE, guide.visibility)
        assertEquals(View.GONE, open().findViewById<View>(R.id.create_draw_guide).visibility)
    }

    @Test
    fun backShowsRetainDialogWhileFreeTriesLastElseGoesHome() {
        val main = open()
        Ui.nextStarted(main)
        main.onBackPressed()
        Ui.settle(300)
        assertTrue(main.supportFragmentManager.findFragmentByTag("retain_dialog") is RetainDialog)
        assertNull(Ui.nextStarted(main))
        PreferenceStore.putInt("sp_has_free_create_draw_times_${UserManager.getUserId()}", 3)
        main.onBackPressed()
        assertTrue(Ui.nextStarted(main)!!.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun shortcutForNonVipStartsThroughSplash() {
        ProtocolManager.acceptProtocol()
        val main = open()
        Ui.nextStarted(main)
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shortcut.intent).setup().get()
        var next: Intent? = null
        Ui.settle(5000) { Ui.nextStarted(splash)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals("create_draw", next?.getStringExtra("key_from"))
        assertTrue(ShadowLog.getLogs().any { "desktopmenu_vipexperience_click" in it.msg })
    }
}
