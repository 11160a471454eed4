package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Message
import java.net.URL

/** Plain HTTPS GET on a worker thread; the body goes to the handler as msg.data "result". */
object WxHttpClient {
    fun request(handler: Handler?, url: String, what: Int) {
        Thread {
            try {
                val body = URL(url).readText()
                handler?.sendMessage(Message.obtain(handler, what).apply {
                    data = Bundle().apply { putString("result", body) }
                })
            } catch (e: Exception) {
                Logger.log("wx request failed: ${e.message}")
            }
        }.start()
    }
}
