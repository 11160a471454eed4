/*
 * Describes the settings list as data. A RowSectionList holds RowGroups, and each group carries
 * its card styling and an ordered list of RowItems. Each RowItem becomes a GeneralRowView only
 * when createRow is called with a context. Groups are filled through their setters and addRow,
 * while RowItems can only be made through their Builder.
 */
package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import com.evnelia.common.row.GeneralRowView
import com.xn.row.Row

/** One card of rows in the settings list (com.xn.row's ContainerView shows them). */
class RowGroup {
    @JvmField var dividerColor = 0
    @JvmField var backgroundRes = 0
    @JvmField var paddingTop = 0
    @JvmField var marginTop = 0
    @JvmField val rows = ArrayList<RowItem>()

    fun setDividerColor(color: Int) { dividerColor = color }

    fun setBackgroundRes(@DrawableRes res: Int) { backgroundRes = res }

    fun setPaddingTop(px: Int) { paddingTop = px }

    fun setMarginTop(px: Int) { marginTop = px }

    fun addRow(row: RowItem) { rows.add(row) }
}

/** A row's id, title and optional value; shown as a GeneralRowView. */
class RowItem private constructor(private val id: Int, private val title: String, private val value: String) {
    fun createRow(context: Context): Row = GeneralRowView(context).also {
        it.rowId = id
        it.setData(title, value)
    }

    class Builder {
        private var id = 0
        private var title = ""
        private var value = ""

        fun setId(id: Int) = apply { this.id = id }

        fun setTitle(title: String) = apply { this.title = title }

        fun setValue(value: String) = apply { this.value = value }

        /**
         * Unset fields stay at id 0 and an empty title and value.
         */
        fun build() = RowItem(id, title, value)
    }
}

class RowSectionList(@JvmField val groups: MutableList<RowGroup>)
