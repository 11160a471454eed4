// Stand-in for the push SDK (JPush) that JPushHelper and PushDelegate wrap. There is no push
// server here: a registration is asked for but never answered, so no registration id or token
// ever arrives and no notification is received.
package com.push

import android.content.Context

object PushService {
    var context: Context? = null
        private set
    var registrationRequested = false
        private set

    /** Empty until the push server has answered a registration. */
    var registrationId = ""
        private set
    var tags: Set<String> = emptySet()
        private set
    var tokenListener: ((device: String?, token: String?) -> Unit)? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun register() {
        registrationRequested = context != null
    }

    fun setTags(tags: Set<String>) {
        this.tags = tags
    }
}
