/*
 * initSnapRecyclerView must run first. It stores the sizes and scales, sets a horizontal
 * LinearLayoutManager, adds a decoration giving each item half the gap on each side, and attaches
 * a LinearSnapHelper. After that, onSizeChanged pads the sides from itemWidth, and each layout and
 * scroll rescales the visible children. When scrolling stops, the snapped item's adapter position
 * goes to every registered callback, once per change of position.
 */
package com.evnelia.common.widget.snaprecyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/** Where a scaled item keeps its edge. */
enum class PivotY { TOP, CENTER, BOTTOM }

/**
 * A horizontal gallery: items snap to the centre, the centred item is drawn at maxScale and its
 * neighbours shrink towards minScale. Snap callbacks get the adapter position that settled in the
 * centre.
 */
class SnapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private val snapHelper = LinearSnapHelper()
    private val snapCallbacks = ArrayList<(Int) -> Unit>()
    private var itemWidth = 0
    private var space = 0
    private var minScale = 1f
    private var maxScale = 1f
    private var pivot = PivotY.CENTER
    private var lastSnapPosition = NO_POSITION

    /**
     * [loop] says the adapter repeats its items endlessly; the gallery needs nothing more for it.
     */
    fun initSnapRecyclerView(
        itemWidth: Int,
        spaceDp: Float,
        loop: Boolean,
        minScale: Float,
        maxScale: Float,
        pivot: PivotY
    ) {
        this.itemWidth = itemWidth
        // The gap in dp becomes pixels, truncated; e.g. 16dp at density 2.75 gives 44px.
        this.space = (spaceDp * resources.displayMetrics.density).toInt()
        this.minScale = minScale
        this.maxScale = maxScale
        this.pivot = pivot
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                outRect.set(space / 2, 0, space / 2, 0)
            }
        })
        // Without this, the side padding would clip the neighbouring items instead of showing
        // them.
        clipToPadding = false
        snapHelper.attachToRecyclerView(this)
    }

    fun addTargetSnapPositionCallback(callback: (Int) -> Unit) {
        // Callbacks run in the order they were added and are never removed.
        snapCallbacks.add(callback)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Side padding lets the first item sit in the centre.
        if (itemWidth > 0) {
            // E.g. w 1080, itemWidth 600, space 40: side = (1080 - 600 - 40) / 2 = 220, so 220 +
            // 640 + 220 fills the width with the first item centred; an item wider than the view
            // gives 0.
            val side = maxOf(0, (w - itemWidth - space) / 2)
            setPadding(side, paddingTop, side, paddingBottom)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Rescaling after layout makes items look right before any scroll.
        scaleChildren()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        scaleChildren()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Only the idle state is handled, when the snap has finished moving.
        if (state != SCROLL_STATE_IDLE) return
        val view = snapHelper.findSnapView(layoutManager) ?: return
        val position = getChildAdapterPosition(view)
        // NO_POSITION is skipped, and settling again on the same item does not call the callbacks
        // twice.
        if (position != NO_POSITION && position != lastSnapPosition) {
            lastSnapPosition = position
            snapCallbacks.forEach { it(position) }
        }
    }

    private fun scaleChildren() {
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = abs(center - (child.left + child.right) / 2f)
            // Fraction of one item step from the centre, capped at 1: for width 600 and space 40,
            // a child 320px off gives 0.5, so minScale 0.8 and maxScale 1 give scale 0.9;
            // coerceAtLeast avoids division by zero.
            val fraction = min(1f, distance / (child.width + space).coerceAtLeast(1))
            val scale = maxScale - (maxScale - minScale) * fraction
            // X pivot stays at the middle, so items shrink evenly left and right; Y follows the
            // chosen pivot.
            child.pivotX = child.width / 2f
            child.pivotY = when (pivot) {
                PivotY.TOP -> 0f
                PivotY.CENTER -> child.height / 2f
                PivotY.BOTTOM -> child.height.toFloat()
            }
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
