/*
 * Stops the adapter's countdown timer when the watched view leaves the window; attaching does
 * nothing.
 */
package com.evnelia.module.mine.adapter

import android.view.View

class TimerCancelOnDetachListener(private val adapter: VipPriceAdapter) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(p0: View?) {
    }

    override fun onViewDetachedFromWindow(p0: View?) {
        adapter.cancelTimer()
    }
}
