/*
 * Shows a list of FreeEntity options in which the row at mSelectPos gets the selected background.
 * The full bind sets text, background and the click handler, while a bind with payloads only
 * redraws the background. On a tap on another row the listener receives the entity, the previous
 * index and the new one before mSelectPos is moved, so it can refresh both rows.
 */
package com.evnelia.module.draw.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.bean.FreeEntity
import com.evnelia.module.draw.R
import com.evnelia.module.draw.databinding.DrawFreeMakePaintItemBinding

class FreeItemAdapter(
    val data: ArrayList<FreeEntity>,
    var mSelectPos: Int = 0
) : RecyclerView.Adapter<FreeItemAdapter.FreeItemHolder>(){

    private var mListener: FreeItemListener? = null

    class FreeItemHolder(val binding: DrawFreeMakePaintItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreeItemHolder {
        val binding = DrawFreeMakePaintItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FreeItemHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FreeItemHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        } else {
            if (mSelectPos == position) {
                holder.binding.llRoot.setBackgroundResource(R.drawable.draw_shape_free_item_selected_bg)
            } else {
                holder.binding.llRoot.setBackgroundResource(R.drawable.draw_shape_free_item_normal_bg)
            }
        }

    }

    override fun onBindViewHolder(holder: FreeItemHolder, position: Int) {
        // Shows content, or code when content is null.
        holder.binding.tvDesc.text = data[position].content ?: data[position].code
        if (mSelectPos == position) {
            holder.binding.llRoot.setBackgroundResource(R.drawable.draw_shape_free_item_selected_bg)
        } else {
            holder.binding.llRoot.setBackgroundResource(R.drawable.draw_shape_free_item_normal_bg)
        }

        holder.itemView.setOnClickListener {
            // Tapping the selected row does nothing; with row 2 selected, tapping row 5 calls
            // onItemSelected(data[5], 2, 5) and then sets mSelectPos to 5.
            if (mSelectPos == position) return@setOnClickListener
            mListener?.onItemSelected(data[position], mSelectPos, position)
            mSelectPos = position
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setOnFreeClickListener(listener: FreeItemListener) {
        this.mListener = listener
    }

    interface FreeItemListener {
        fun onItemSelected(data: FreeEntity, lastPos: Int, curPos: Int)
    }

}
