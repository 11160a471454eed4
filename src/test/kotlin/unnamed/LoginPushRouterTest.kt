/*
 * Opens the main screen with a pushData extra shaped like a push payload, and checks where its
 * jumpType sends a user who is logged out. setUp marks the app as opened and logs out, so every
 * test starts with no user. open returns only the first intent that the main screen started.
 */
package unnamed

import android.content.Intent
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import com.evnelia.module.mine.VipRightsActivity
import com.evnelia.user.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J20: opening a push notification, whose launch intent carries pushData, on the main screen. */
@RunWith(RobolectricTestRunner::class)
class LoginPushRouterTest {
    @Before
    fun setUp() {
        TestServer.start()
        AppStartup.markOpened()
        UserManager.logout()
    }

    /**
     * The jumpType sits inside n_extras and is inserted into the JSON exactly as given.
     */
    private fun push(jumpType: String): Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .putExtra("pushData", """{"n_extras":{"from":"push","jumpType":"$jumpType"}}""")

    private fun open(jumpType: String): Intent? {
        val main = Robolectric.buildActivity(MainActivity::class.java, push(jumpType)).setup().get()
        Ui.settle(300)
        return Ui.nextStarted(main)
    }

    @Test
    fun jumpType2OpensCreate() {
        val next = open("2")!!
        assertEquals(MakePaintingActivity::class.java.name, next.component?.className)
        // A push to the create screen tags its intent the same way the launcher shortcut does.
        assertEquals("shortcut_create_draw", next.getStringExtra("key_form"))
    }

    @Test
    fun jumpType1OpensLoginWhenLoggedOut() {
        assertEquals(LoginActivity::class.java.name, open("1")?.component?.className)
    }

    @Test
    fun twoPushesThenLoginOpenVipRightsOnce() {
        val main = Robolectric.buildActivity(MainActivity::class.java, push("2")).setup()
        Ui.settle(300)
        // The second push reaches the same activity through newIntent.
        main.newIntent(push("2"))
        Ui.settle(300)
        // Drains the intents started by both pushes, so that only activities started after the
        // login are counted.
        while (Ui.nextStarted(main.get()) != null) Unit
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        // Posts a fresh WeChat code on the event that the open login screen observes, the same way
        // Ui.weChatLogin does.
        LiveEventBus.get<Resource<String?>>("COMMAND_SENDAUTH").post(Resource.success("wx-" + System.nanoTime()))
        assertTrue(Ui.settle(5000) { UserManager.isLoggedIn() })
        Ui.settle(300)
        val vip = generateSequence { Ui.nextStarted(main.get()) }.count { it.component?.className == VipRightsActivity::class.java.name }
        // Two pending pushes still open the VIP rights screen only once after login.
        assertEquals(1, vip)
    }
}
