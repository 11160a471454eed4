package unnamed

import com.push.PushService

/** The push registration and its tags (the user's VIP state). */
object JPushHelper {
    /** Empty until the push SDK has registered the device. */
    fun getRegistrationId(): String = PushService.registrationId

    fun register() {
        PushService.register()
    }

    fun setTags() {
        PushService.setTags(setOf(if (VipManager.isVip()) "vip" else "normal"))
    }
}
