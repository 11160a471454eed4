package unnamed

import com.push.PushService
import com.syteria.aidraw.PushTokenListener

object PushDelegate {
    /** listener hears every push token the push SDK receives. */
    fun setTokenListener(listener: PushTokenListener) {
        PushService.tokenListener = { device, token -> listener.onReceiveToken(device, token) }
    }
}
