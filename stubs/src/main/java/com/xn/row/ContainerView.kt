// Stand-in for com.xn.row.ContainerView: a vertical list of row groups (cards) built from a
// RowSectionList, each row reporting its clicks.
package com.xn.row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import unnamed.RowSectionList

class ContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var sections: RowSectionList? = null
    private var onClick: ((Row) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun initializeData(sections: RowSectionList, onClick: (Row) -> Unit) {
        this.sections = sections
        this.onClick = onClick
    }

    /** Builds the rows anew from the sections given to initializeData. */
    fun notifyDataChanged() {
        removeAllViews()
        for (group in sections?.groups ?: return) {
            val card = LinearLayout(context).apply {
                orientation = VERTICAL
                if (group.backgroundRes != 0) setBackgroundResource(group.backgroundRes)
                setPadding(0, group.paddingTop, 0, 0)
            }
            group.rows.forEachIndexed { i, item ->
                if (i > 0) card.addView(View(context).apply { setBackgroundColor(group.dividerColor) },
                    LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
                val row = item.createRow(context)
                row.setOnClickListener { onClick?.invoke(row) }
                card.addView(row, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            addView(card, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = group.marginTop })
        }
    }
}
