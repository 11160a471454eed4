package unnamed

import android.content.Intent
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import com.evnelia.user.ui.login.LoginActivity
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import com.syteria.aidraw.home.MainActivity
import org.junit.Assert.assertEquals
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

    private fun open(jumpType: String): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("pushData", """{"n_extras":{"from":"push","jumpType":"$jumpType"}}""")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Ui.settle(300)
        return Ui.nextStarted(main)
    }

    @Test
    fun jumpType2OpensCreate() {
        val next = open("2")!!
        assertEquals(MakePaintingActivity::class.java.name, next.component?.className)
        assertEquals("shortcut_create_draw", next.getStringExtra("key_form"))
    }

    @Test
    fun jumpType1OpensLoginWhenLoggedOut() {
        assertEquals(LoginActivity::class.java.name, open("1")?.component?.className)
    }
}
