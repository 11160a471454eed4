// Stand-in for com.qw.recyclerview's BaseViewHolder: a ViewHolder that binds itself by position.
package com.qw.recyclerview.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** Called when the adapter binds this holder to [position]. */
    open fun initData(position: Int) {}
}
