package unnamed

import android.app.Activity

/**
 * The VIP purchase service, found through RouterFacade. [track] runs on every activity resume and
 * finishes a payment that waited for a login or for WeChat to return; [refresh] reloads the VIP
 * state from the server; [setEnabled] turns [track] off (for users who are already VIP).
 */
interface ActivityTracker : Service {
    fun pay(vipType: String, isWx: Boolean)

    fun track(activity: Activity)

    fun refresh(needToast: Boolean)

    fun setEnabled(enabled: Boolean)
}
