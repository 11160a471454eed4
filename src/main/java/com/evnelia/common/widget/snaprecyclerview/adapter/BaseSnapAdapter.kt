/*
 * Base RecyclerView adapter whose subclasses create each item's view binding in initBinding and
 * fill it for a position in bindData. A positive itemWidth forces every item root to that pixel
 * width before binding. Subclasses must also supply getItemCount, because it is not overridden
 * here.
 */
package com.evnelia.common.widget.snaprecyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseSnapAdapter<VB: ViewBinding>(private val itemWidth:Int=0) : RecyclerView.Adapter<BaseSnapAdapter.SnapViewHolder<VB>>() {

    class SnapViewHolder<VB: ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun initBinding(parent: ViewGroup): VB
    abstract fun bindData(position: Int, binding: VB)

    override fun onBindViewHolder(holder: SnapViewHolder<VB>, position: Int) {
        val binding = holder.binding
        // A width of 0 or less keeps the inflated layout's own width. The params are assigned back
        // so the view picks up the new width.
        if(itemWidth>0){
            // 设置真实的Item宽度
            val layoutParams = binding.root.layoutParams
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
        }
        bindData(position, binding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapViewHolder<VB> {
        return SnapViewHolder(initBinding(parent))
    }


}
