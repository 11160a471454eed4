// Stand-in for the vendor com.nn tab/router library: the bottom tab bar, one BaseTabView per
// TabItem (the view class the item names), evenly spaced; one tab is selected at a time.
package com.nn

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nn.core.BaseTabView
import unnamed.TabItem

class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnTabItemClickListener {
        fun onTabItemClick(index: Int, tab: TabItem)
    }

    private var tabs: List<TabItem> = emptyList()
    private var listener: OnTabItemClickListener? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabs(tabs: List<TabItem>, listener: OnTabItemClickListener?) {
        this.tabs = ArrayList(tabs)
        this.listener = listener
        removeAllViews()
        tabs.forEachIndexed { index, item ->
            val view: BaseTabView = item.getViewClass().getConstructor(Context::class.java).newInstance(context)
            view.applyItem(item)
            // A disabled tab (the placeholder under a centre button) takes no clicks.
            if (view.isEnabled) view.setOnClickListener { setCurrentTab(index) }
            addView(view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** Selects the tab at index and reports it to the listener, even when already selected. */
    fun setCurrentTab(index: Int) {
        if (index !in tabs.indices) return
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        listener?.onTabItemClick(index, tabs[index])
    }
}
