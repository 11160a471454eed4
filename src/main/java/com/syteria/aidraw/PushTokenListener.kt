package com.syteria.aidraw

/** Hears the push token (and device) the push SDK receives. */
interface PushTokenListener {
    fun onReceiveToken(device: String?, token: String?)
}
