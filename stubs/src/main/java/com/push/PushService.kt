// Stand-in for the push SDK (JPush) that JPushHelper and PushDelegate wrap. There is no push
// server here: init gives the device a local registration id, as the SDK's own registration
// would, but no token arrives and no notification is ever received.
package com.push

import android.content.Context

object PushService {
    var context: Context? = null
        private set
    var registrationRequested = false
        private set

    /** Empty until init has registered the device. */
    var registrationId = ""
        private set
    var tags: Set<String> = emptySet()
        private set
    var tokenListener: ((device: String?, token: String?) -> Unit)? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        if (registrationId.isEmpty()) registrationId = java.util.UUID.randomUUID().toString().replace("-", "")
    }

    fun register() {
        registrationRequested = context != null
    }

    fun setTags(tags: Set<String>) {
        this.tags = tags
    }
}
