/*
 * Drives the AI character chat screens under Robolectric against the test server, checking the
 * character list, the chat detail's greeting, the VIP gate, how replies are stored and how an
 * unfinished row is retried. Each test starts the server and logs out first, and the @After hook
 * clears VIP info so a VIP saved by one test does not carry into the next. chatServer installs a
 * handler that records each chat content into asked and answers by content. open, rows and send
 * build the detail activity, read its adapter's list, and send a message, then wait until the
 * newest row leaves state 0.
 */
package com.evnelia.module.draw.ui.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.bean.AiChatInfo
import com.evnelia.common.bean.AiDetailInfo
import com.evnelia.common.bean.VipInfoBean
import com.evnelia.common.db.DrawDatabase
import com.evnelia.module.draw.R
import com.evnelia.module.draw.ui.adapter.AiChatDetailAdapter
import com.evnelia.user.ui.login.LoginActivity
import com.google.gson.JsonParser
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClickThrottle
import unnamed.UserManager
import unnamed.VipManager

/** J14: AI chat with a character. */
@RunWith(RobolectricTestRunner::class)
class AiChatTest {
    /** Messages the test's own chat server got; it answers by content (the server replacement answers VIPs only). */
    private val asked = mutableListOf<String>()

    @Before
    fun server() {
        TestServer.start()
        // Logging out after starting the server gives each test a logged-out, non-VIP start, so
        // tests that need VIP save it themselves.
        UserManager.logout()
    }

    @After
    fun notVip() = VipManager.saveVipInfo(null)

    private fun chatServer() {
        Ui.ownServer { path, request ->
            if (path != "/aichat/chatWithAi") return@ownServer 404 to ""
            val content = JsonParser.parseString(request).asJsonObject["content"].asString
            // The handler runs on the server's threads while the test reads asked on its own
            // thread, so appends are synchronized.
            synchronized(asked) { asked += content }
            // Known contents get fixed answers: 你好 succeeds with a reply, 空 fails with code 7009
            // and a message, and anything else gets an empty body, which the next line turns into
            // HTTP 500.
            val body = when (content) {
                "你好" -> """{"code":200,"msg":"ok","data":{"content":"你好呀"},"success":true}"""
                "空" -> """{"code":7009,"msg":"说点什么吧","data":null,"success":false}"""
                else -> ""
            }
            (if (body.isEmpty()) 500 else 200) to body
        }
    }

    /**
     * Puts info under key_data and waits up to 1000 ms for the first row, which is the character's
     * greeting, so later row counts start at 1.
     */
    private fun open(info: AiChatInfo): AiChatDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AiChatDetailActivity::class.java).putExtra("key_data", info)
        val detail = Robolectric.buildActivity(AiChatDetailActivity::class.java, intent).setup().get()
        Ui.settle(1000) { rows(detail).isNotEmpty() }
        return detail
    }

    /**
     * Index 0 is the greeting, and each sent message adds one row that holds both the user text
     * and the AI reply.
     */
    private fun rows(detail: AiChatDetailActivity): List<AiDetailInfo> =
        (detail.findViewById<RecyclerView>(R.id.aiDetailChatList).adapter as AiChatDetailAdapter).currentList

    /**
     * rowCount includes the greeting, so a send that adds a row passes one more than before, and a
     * send the VIP gate stops passes the same count; the wait ends once the last row's state is
     * not 0 (the tests show 1 for a stored reply and -1 for a failure).
     */
    private fun send(detail: AiChatDetailActivity, text: String, rowCount: Int) {
        ClickThrottle.setLastClickTime(0) // past the send button's click throttle
        detail.findViewById<EditText>(R.id.aiEditInput).setText(text)
        detail.findViewById<View>(R.id.aiSendButton).performClick()
        Ui.settle(3000) { rows(detail).size == rowCount && rows(detail).last().state != 0 }
    }

    @Test
    fun characterOpensWithGreetingAndKeepsHistory() {
        // Opens the list and picks the second character. While not VIP, sending shows the unlock
        // dialog, and that dialog leads to login; once VIP is saved the row is added but the
        // dialog comes back. Reopening from the same intent shows the row reloaded from storage
        // with the fallback reply.
        val list = Robolectric.buildActivity(AiChatListActivity::class.java).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rvChat)
        // Settle's result is asserted, so the test fails if the list never reaches four characters
        // within 3000 ms.
        assertTrue(Ui.settle(3000) { rv.adapter!!.itemCount == 4 })
        assertNotNull(Ui.findText(rv, "知心老师"))
        // The click only records a started intent, which the test then builds into the detail
        // activity itself.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = Ui.nextStarted(list)!!
        var detail = Robolectric.buildActivity(AiChatDetailActivity::class.java, intent).setup().get()
        Ui.settle(1000)
        assertNotNull(Ui.findText(detail.window.decorView, "诗人小白"))
        assertNotNull(Ui.findText(detail.window.decorView, "在下诗人小白，给我一个词，还你一首小诗。"))

        // A count of 1 means no row is added for a non-VIP user, only the unlock dialog.
        send(detail, "春风", 1)
        assertNotNull(Ui.findText(Ui.dialog(detail)!!.window!!.decorView, "解锁会员"))
        Ui.dialog(detail)!!.findViewById<View>(com.evnelia.common.R.id.ivNowUnlockVip).performClick()
        // Unlocking while logged out leads to the login page, not the VIP page.
        assertEquals(LoginActivity::class.java.name, Ui.nextStarted(detail)!!.component!!.className)

        VipManager.saveVipInfo(VipInfoBean(1, null)) // by test code: the server still answers 5008
        send(detail, "春风", 2)
        assertNotNull(Ui.findText(Ui.dialog(detail)!!.window!!.decorView, "解锁会员"))
        detail.finish()
        // Rebuilding from the same intent after finish shows the second row was stored and read
        // back, not kept in the old activity.
        detail = Robolectric.buildActivity(AiChatDetailActivity::class.java, intent).setup().get()
        Ui.settle(1000) { rows(detail).size == 2 }
        assertEquals("春风", rows(detail)[1].contentUser)
        assertEquals("我暂时无法回答你的问题，请稍后重试", rows(detail)[1].contentAi)
    }

    @Test
    fun sendStoresTheReplyByCodeAndOfflineAsFailed() {
        // Success, an error code and HTTP 500 each leave the row in state 1, holding the reply,
        // the server's message or a fixed fallback text. Going offline then marks the new row -1
        // without a request, which asked shows by holding only the first three contents.
        chatServer()
        VipManager.saveVipInfo(VipInfoBean(1, null))
        // An rcode based on nanoTime keeps rows from other runs in the shared database out of this
        // chat.
        val detail = open(AiChatInfo("t-mine-${System.nanoTime()}", "小测", "", "你好，我是小测"))
        send(detail, "你好", 2)
        send(detail, "空", 3)
        send(detail, "坏了", 4)
        assertEquals(listOf("你好呀", "说点什么吧", "我暂时无法回答你的问题，请稍后重试"), rows(detail).drop(1).map { it.contentAi })
        assertEquals(listOf(1, 1, 1), rows(detail).drop(1).map { it.state })

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the app sees no connection before it sends.
        shadowOf(cm).setActiveNetworkInfo(null)
        send(detail, "你好", 5)
        assertEquals(-1, rows(detail).last().state)
        assertEquals(listOf("你好", "空", "坏了"), asked)
    }

    @Test
    fun rowLeftWaitingFailsOnLoadAndItsRetryResendsTheSameRow() {
        // A row saved in state 0 with ms 42 stands for a send that never finished. On load it
        // turns to -1 and shows the userLoading retry view, and tapping that view resends the same
        // row: the list stays at two rows and ms stays 42.
        chatServer()
        VipManager.saveVipInfo(VipInfoBean(1, null))
        val rcode = "t-mine-${System.nanoTime()}"
        thread { // off the main thread, as the app's own writes
            // join below blocks until the insert finishes, so the activity's first load already
            // sees the row.
            DrawDatabase.getInstance(RuntimeEnvironment.getApplication()).aiDetailDao()
                .insert(AiDetailInfo().apply { this.rcode = rcode; contentUser = "你好"; state = 0; ms = 42 })
        }.join()
        val detail = open(AiChatInfo(rcode, "小测", "", "你好，我是小测"))
        Ui.settle(1000) { rows(detail).size == 2 }
        assertEquals(-1, rows(detail)[1].state)
        val retry = detail.findViewById<RecyclerView>(R.id.aiDetailChatList).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.userLoading)
        assertTrue(retry.isShown)
        // Resets the click throttle so the retry tap is not dropped as too close to an earlier
        // click.
        ClickThrottle.setLastClickTime(0)
        retry.performClick()
        Ui.settle(3000) { rows(detail).getOrNull(1)?.state == 1 }
        assertEquals(2, rows(detail).size)
        assertEquals(42L, rows(detail)[1].ms)
        assertEquals("你好呀", rows(detail)[1].contentAi)
    }
}
