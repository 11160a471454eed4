/*
 * Checks that DrawCreateMainActivity is declared, so resolveActivity finds it, and that after
 * setup its draw_textview is on screen. It is built from an explicit intent because nothing in the
 * app navigates to it.
 */
package com.evnelia.module.draw

import android.content.Intent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J21: the declared, otherwise unreached DrawCreateMainActivity opens with its layout. */
@RunWith(RobolectricTestRunner::class)
class DrawCreateMainActivityTest {
    @Test
    fun opens() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, DrawCreateMainActivity::class.java)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val screen = Robolectric.buildActivity(DrawCreateMainActivity::class.java, intent).setup().get()
        assertTrue(screen.findViewById<android.view.View>(R.id.draw_textview).isShown)
    }
}
