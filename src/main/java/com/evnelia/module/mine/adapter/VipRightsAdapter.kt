/*
 * Shows the list of VIP rights. Each row has an image loaded from imgUrl and a content text.
 */
package com.evnelia.module.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.module.mine.databinding.MineItemVipRightsBinding
import com.evnelia.module.mine.network.response.VipRightTexts
import unnamed.loadImage

/**
 * The list is read by position on every bind and by getItemCount. Changes to it only reach the
 * screen after a notify call.
 */
class VipRightsAdapter(val datas: MutableList<VipRightTexts>) :
    RecyclerView.Adapter<VipRightsAdapter.MyViewHolder>() {

    inner class MyViewHolder(val mBinding: MineItemVipRightsBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mBinding.ivImg.loadImage(datas[position].imgUrl)
        holder.mBinding.tvContent.text = datas[position].content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            MineItemVipRightsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
