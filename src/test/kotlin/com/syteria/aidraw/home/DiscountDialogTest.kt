/*
 * Checks the discount popup that the main screen shows, as the fragment tagged discount, to a
 * logged-out user who has made a picture before. launch builds the main screen with an optional
 * from_source extra and waits up to three seconds for that fragment. popup binds the fragment's
 * view, so the tests can read the prices and the six countdown digits. The countdown start is
 * stored under discount_start_time, so the tests set that value to place a launch inside or beyond
 * the twelve-hour count.
 */
package com.syteria.aidraw.home

import android.content.Intent
import android.os.Looper
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.databinding.DialogDiscountBinding
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LongPreferenceStore
import unnamed.ProtocolManager
import unnamed.UserManager

/** J4: the limited-time discount popup on the main screen. */
@RunWith(RobolectricTestRunner::class)
class DiscountDialogTest {
    @Before
    fun server() {
        TestServer.start()
        ProtocolManager.acceptProtocol()
        UserManager.logout() // a user who is not VIP
        LongPreferenceStore.putBoolean("click_create_picture", true) // the user has made a picture before
    }

    private fun launch(from: String? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("from_source", from)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Returns when the timeout ends even if no popup appeared, so a test that expects no popup
        // still gets the activity.
        Ui.settle(3000) { main.supportFragmentManager.findFragmentByTag("discount") != null }
        return main
    }

    /**
     * Gives null when no fragment has the tag, which is why the cast allows null.
     */
    private fun MainActivity.popup() = (supportFragmentManager.findFragmentByTag("discount") as DiscountDialog?)
        ?.let { DialogDiscountBinding.bind(it.requireView()) }

    /** The countdown's seconds left, from its six digits hh mm ss. */
    private fun DialogDiscountBinding.left(): Int {
        val d = listOf(tvDiscountT1, tvDiscountT2, tvDiscountT3, tvDiscountT4, tvDiscountT5, tvDiscountT6).map { it.text.toString().toInt() }
        // The digits pair up as hours, minutes and seconds; for example, 1 1 5 9 3 0 gives 11*3600
        // + 59*60 + 30 = 43170.
        return (d[0] * 10 + d[1]) * 3600 + (d[2] * 10 + d[3]) * 60 + d[4] * 10 + d[5]
    }

    /** A display of [seconds], give or take the few seconds the start takes. */
    private fun assertLeft(seconds: Int, b: DialogDiscountBinding?) = assertTrue("${b?.left()}", b!!.left() in seconds - 3..seconds)

    @Test
    fun popupShowsTheServersCombosAndCountsDown() {
        val main = launch()
        val b = main.popup()!!
        assertEquals("年度会员 98元", b.tvDiscountPriceOne.text.toString())
        assertEquals("298元", b.tvDiscountPriceOldOne.text.toString())
        assertEquals("0.27元/天", b.tvDiscountLessOne.text.toString())
        assertEquals("永久会员 168元", b.tvDiscountPriceTwo.text.toString())
        assertEquals("498元", b.tvDiscountPriceOldTwo.text.toString())
        assertLeft(12 * 3600, b)
        val before = b.left()
        // Advances the looper clock by 61 seconds, so the check then accepts a reading 60 to 63
        // seconds lower.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertLeft(before - 60, b)
        b.viewDiscountClose.performClick()
        Ui.settle(300)
        assertNull(Ui.dialog(main))
    }

    @Test
    fun backKeyClosesPopupAndStopsItsCountdown() {
        val main = launch()
        val b = main.popup()!!
        // After back closes the dialog, the binding can still be read, which shows whether the
        // digits kept changing.
        Ui.dialog(main)!!.onBackPressed()
        Ui.settle(300)
        assertNull(Ui.dialog(main))
        val shown = b.left()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(shown, b.left())
    }

    @Test
    fun countdownGoesOnFromTheFirstShowAndStartsAgainOnceOver() {
        // A start set one hour ago leaves eleven hours.
        LongPreferenceStore.put("discount_start_time", System.currentTimeMillis() - 3_600_000)
        assertLeft(11 * 3600, launch().popup())
        // A start thirteen hours ago is beyond the twelve-hour count, so the countdown begins
        // again at twelve hours.
        LongPreferenceStore.put("discount_start_time", System.currentTimeMillis() - 13 * 3_600_000)
        assertLeft(12 * 3600, launch().popup())
        // A launch with from_source set to login_out shows no popup.
        assertNull("not after logging out", launch("login_out").popup())
    }
}
