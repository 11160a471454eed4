// Stand-in for com.qw.recyclerview's BaseListComponent: a RecyclerView list over [data] whose
// holders come from onCreateViewHolder and bind through BaseViewHolder.initData.
package com.qw.recyclerview.template

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qw.recyclerview.core.BaseViewHolder

abstract class BaseListComponent<T>(private val recyclerView: RecyclerView) {
    val data = ArrayList<T>()

    val adapter: RecyclerView.Adapter<BaseViewHolder> = object : RecyclerView.Adapter<BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            this@BaseListComponent.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.initData(position)

        override fun getItemCount() = data.size

        override fun getItemViewType(position: Int) = this@BaseListComponent.getItemViewType(position)
    }

    init {
        recyclerView.adapter = adapter
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    open fun getItemViewType(position: Int): Int = 0

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }
}
