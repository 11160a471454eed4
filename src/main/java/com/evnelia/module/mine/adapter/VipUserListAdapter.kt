/*
 * Feeds user comments to a snapping carousel that seems endless. getItemCount reports
 * Integer.MAX_VALUE, and bindData maps each position back into the list by modulo.
 */
package com.evnelia.module.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnelia.common.widget.snaprecyclerview.adapter.BaseSnapAdapter
import com.evnelia.module.mine.databinding.MineItemVipUserBinding
import com.evnelia.module.mine.network.response.VipComments
import unnamed.loadCircleImage

/**
 * itemWidth is passed unchanged to BaseSnapAdapter and defaults to 0.
 */
class VipUserListAdapter(val datas: MutableList<VipComments>, itemWidth: Int = 0) :
    BaseSnapAdapter<MineItemVipUserBinding>(itemWidth) {
    override fun bindData(position: Int, binding: MineItemVipUserBinding) {
        if (datas.isNotEmpty()) {
            // With 3 comments, position 7 shows datas[1]. An empty list leaves the row as it was
            // last bound.
            val item = datas[position % datas.size]
            binding.ivUser.loadCircleImage(item.avatarUrl)
            binding.tvUser.text = item.userName
            binding.tvContent.text = item.content
        }
    }

    override fun initBinding(parent: ViewGroup): MineItemVipUserBinding {
        return MineItemVipUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }
}
