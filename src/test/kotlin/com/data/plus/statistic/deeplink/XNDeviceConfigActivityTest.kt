/*
 * Checks the statistics SDK's device screen: a fixed ANDROID_ID is written into the secure
 * settings, the protocol is accepted and the app's deferred init runs, and only then is the screen
 * built. The JSON view fills asynchronously, so the test waits for it. Tapping the log toggle
 * flips its label from closed to open.
 */
package com.data.plus.statistic.deeplink

import android.provider.Settings
import com.syteria.aidraw.MyApplication
import com.syteria.aidraw.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ProtocolManager

/** J21: the statistics SDK's device screen shows the ids and turns logging on. */
@RunWith(RobolectricTestRunner::class)
class XNDeviceConfigActivityTest {
    @Test
    fun showsIdsAndTurnsLogOn() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        ProtocolManager.acceptProtocol()
        app.initDeferred()
        val screen = Robolectric.buildActivity(XNDeviceConfigActivity::class.java).setup().get()
        assertEquals("a1b2c3d4", screen.androidIdView.text.toString())
        assertTrue(Ui.settle { screen.jsonView.text.startsWith("{\"android_id\"") })
        assertEquals("日志已关闭", screen.logToggleView.text.toString())
        screen.logToggleView.performClick()
        assertEquals("日志已打开", screen.logToggleView.text.toString())
    }
}
