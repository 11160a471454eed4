/*
 * Decides, for each touch gesture, whether the parent may intercept it. On down it blocks
 * interception, and on each move it compares total travel from the down point. Horizontal travel
 * at least as large as vertical keeps the block, otherwise the parent may take over. Up or cancel
 * releases the block, and every event is then dispatched normally.
 */
package com.evnelia.module.draw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class XRecycleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttributes: Int = 0,
) : RecyclerView(context, attributeSet, defAttributes) {
    private var mLastX = 0f
    private var mLastY = 0f
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.x
                mLastY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dX = abs(ev.x - mLastX)
                val dY = abs(ev.y - mLastY)
                // Ties count as horizontal, so a move with no travel yet keeps the parent from
                // intercepting.
                if (dX >= dY) {
                    //水平
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    //垂直
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return super.dispatchTouchEvent(ev)
    }
}
