package com.evnelia.module.draw.ui.fragment

import unnamed.ElapsedTimer

/**
 * WatchAdVideoDialog's toLogin callback in QuadraticFragment; sets the same tag as TrackCreateEventOnVip.
 */
object TrackCreateEventOnLogin : (() -> Unit) {
    fun trackCreateEvent() {
        ElapsedTimer.tag = "二次元头像生成画作"
    }

    override fun invoke(): Unit = trackCreateEvent()

}
