// Stand-in for com.xn.row.Row: one clickable row of a ContainerView, known by its rowId.
package com.xn.row

import android.content.Context
import android.widget.FrameLayout

abstract class Row(context: Context) : FrameLayout(context) {
    var rowId: Int = 0
}
