/*
 * Lays out payment options two per row at one fixed width and keeps a single selection across
 * them. A tap reports the bean's payWays through itemClick, clears every checked flag, sets the
 * tapped bean's flag and rebinds all rows. Each row's background then follows its flag.
 */
package com.evnelia.module.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.MineItemVipPaysBinding
import unnamed.AppContextHolder
import unnamed.ScreenUtils

class VipPaysAdapter(
    val datas: List<PayBean>, val itemClick: (String) -> Unit
) : RecyclerView.Adapter<VipPaysAdapter.MyViewHolder>() {

    // Two items per row
    private var itemWidth = ((ScreenUtils.getScreenWidth(AppContextHolder.getContext())) - ScreenUtils.dpToPx(24f)) / 2

    inner class MyViewHolder(val mBinding: MineItemVipPaysBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mBinding = MineItemVipPaysBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mBinding = holder.mBinding
        // The width is written into the layout params on every bind, so all rows share the same
        // size whenever they were created.
        mBinding.root.layoutParams.width = itemWidth
        mBinding.root.setOnClickListener {
            Tracker.onClick(it)
            itemClick(datas[position].payWays)
            datas.forEach { bean -> bean.checked = false }
            datas[position].checked = true
            notifyDataSetChanged()
        }

        // Both branches set a background, so a recycled holder never keeps a stale selection
        // highlight.
        if (datas[position].checked) {
            mBinding.root.setBackgroundResource(R.drawable.mine_vip_play_type_item_bg)
        }else mBinding.root.setBackgroundResource(R.drawable.mine_bg_f4f5f5_corner4)
        when (datas[position].payWays) {
            "alipay" -> {
                mBinding.ivIcon.setImageResource(R.drawable.wechat)
                mBinding.tvPays.text = "支付宝支付"
            }

            "wxPay" -> {
                mBinding.ivIcon.setImageResource(R.drawable.alipay)
                mBinding.tvPays.text = "微信支付"
            }

            else -> {
                mBinding.ivIcon.setImageResource(R.drawable.alipay)
                mBinding.tvPays.text = "微信支付"
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
