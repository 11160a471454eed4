// Stand-in for the vendor com.nn tab library: the usual tab, an icon over a label; both follow the
// tab's selected state (selector drawable and colour).
package com.nn.tab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.nn.core.BaseTabView
import unnamed.TabItem

class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseTabView(context, attrs) {

    private val icon = ImageView(context)
    private val label = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        label.gravity = Gravity.CENTER
        label.textSize = 11f
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (2 * resources.displayMetrics.density).toInt()
        })
    }

    override fun applyItem(tabItem: TabItem) {
        if (tabItem.iconRes != 0) icon.setImageResource(tabItem.iconRes)
        if (tabItem.titleRes != 0) label.setText(tabItem.titleRes)
        if (tabItem.labelColorRes != 0) label.setTextColor(ContextCompat.getColorStateList(context, tabItem.labelColorRes))
    }

    override fun onSelectedChanged(selected: Boolean) {
        // setSelected already passes the state on to the icon and the label.
    }

    class Builder {
        private val item = object : TabItem() {
            override fun getViewClass() = TabView::class.java
        }

        fun setIcon(@DrawableRes icon: Int) = apply { item.iconRes = icon }
        fun setTitle(@StringRes title: Int) = apply { item.titleRes = title }
        fun setLabelColor(@ColorRes color: Int) = apply { item.labelColorRes = color }
        fun setFragment(fragment: Class<out Fragment>) = apply { item.fragmentClass = fragment }
        fun build(): TabItem = item
    }
}
