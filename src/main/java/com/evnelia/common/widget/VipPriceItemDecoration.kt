package com.evnelia.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ScreenUtils

/**
 * Spacing of the three price cards in a row: 12dp at the outer edges and 8dp between cards, the
 * 40dp that VipPriceAdapter leaves out of the screen width.
 */
class VipPriceItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = ScreenUtils.dpToPx(if (position == 0) 12f else 4f)
        outRect.right = ScreenUtils.dpToPx(if (position == last) 12f else 4f)
    }
}
