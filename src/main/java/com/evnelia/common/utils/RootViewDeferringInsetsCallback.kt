package com.evnelia.common.utils

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Follows the insets of [typeMask] (status bars, keyboard, ...) on a root view: static changes
 * through the insets listener, and every frame while they animate. Reports when they show or hide
 * and their height (top plus bottom inset).
 */
class RootViewDeferringInsetsCallback(
    private val typeMask: Int,
    private val listener: Listener
) : WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE), OnApplyWindowInsetsListener {

    interface Listener {
        fun onVisibilityChanged(isVisible: Boolean)

        fun onHeightChanged(height: Int)
    }

    private var animating = false
    private var visible: Boolean? = null
    private var height = -1

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (!animating) report(insets)
        return insets
    }

    override fun onPrepare(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and typeMask != 0) animating = true
    }

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        if (animating) report(insets)
        return insets
    }

    override fun onEnd(animation: WindowInsetsAnimationCompat) {
        if (animation.typeMask and typeMask != 0) animating = false
    }

    private fun report(insets: WindowInsetsCompat) {
        val isVisible = insets.isVisible(typeMask)
        if (isVisible != visible) {
            visible = isVisible
            listener.onVisibilityChanged(isVisible)
        }
        val h = insets.getInsets(typeMask).let { it.top + it.bottom }
        if (h != height) {
            height = h
            listener.onHeightChanged(h)
        }
    }
}
