package com.evnelia.module.draw.ui.fragment

import unnamed.ElapsedTimer

/**
 * Passed as a dialog callback; sets the same tag as TrackCreateEventOnCreate.
 */
object TrackCreateEventOnWatch : (() -> Unit) {
    fun trackCreateEvent() {
        ElapsedTimer.tag = "二次元头像生成画作"
    }

    override fun invoke(): Unit = trackCreateEvent()

}
