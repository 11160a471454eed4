/*
 * ListAdapter base that shows its current list over and over. Diffing runs through the given
 * SnapItemDiffCallback. Each adapter position is folded back into currentList by modulo and the
 * matching element is handed with its binding to bindData. A positive itemWidth overrides each
 * item root's width before binding, as in the plain snap adapter.
 */
package com.evnelia.common.widget.snaprecyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseSnapListAdapter<T, VB: ViewBinding>(val itemWidth:Int=0, diffCallback: SnapItemDiffCallback<T>) : ListAdapter<T, BaseSnapListAdapter.SnapViewHolder<VB>>(diffCallback){

    class SnapViewHolder<VB: ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun initBinding(parent: ViewGroup): VB
    /**
     * Receives the list element already mapped from the position, never the raw adapter position.
     */
    abstract fun bindData(item: T, binding: VB)

    /**
     * Reports Int.MAX_VALUE items so the list scrolls as if endless; positions are mapped back
     * into currentList by modulo. An empty list has no items.
     */
    override fun getItemCount(): Int = if (currentList.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: SnapViewHolder<VB>, position: Int) {
        val binding = holder.binding
        if(itemWidth>0){
            // 设置真实的Item宽度
            val layoutParams = binding.root.layoutParams
            layoutParams.width = itemWidth
            binding.root.layoutParams = layoutParams
        }
        // For example, with 3 items position 7 binds element 7 % 3 = 1. The else branch can only
        // run on an empty list, and getItemCount reports zero items in that case.
        if(currentList.size>0){
            bindData(getItem(position % currentList.size), binding)
        }else{
            bindData(getItem(position), binding)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SnapViewHolder<VB> {
        return SnapViewHolder(initBinding(parent))
    }

}
