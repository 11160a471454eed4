/*
 * Binds payment-method rows that each have a checkbox. A tap reports the row's payWays to
 * itemClick, makes that PayBean the only checked one and refreshes the whole list. Each bind reads
 * only the bean's checked flag and payWays string, so a row's look follows the shared list rather
 * than anything left on the holder.
 */
package com.evnelia.module.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R.color
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.MineItemOrderPaysBinding
import unnamed.getColorCompat

class OrderPayAdapter(
    val datas: List<PayBean>, val itemClick: (String) -> Unit
) : RecyclerView.Adapter<OrderPayAdapter.MyViewHolder>() {

    inner class MyViewHolder(val mBinding: MineItemOrderPaysBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mBinding = MineItemOrderPaysBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mBinding = holder.mBinding
        // The listener captures the position of this bind. After a tap, notifyDataSetChanged
        // rebinds every row, which replaces each listener with one for that row's current
        // position.
        mBinding.root.setOnClickListener {
            Tracker.onClick(it)
            itemClick(datas[position].payWays)
            datas.forEach { bean -> bean.checked = false }
            datas[position].checked = true
            notifyDataSetChanged()
        }

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous row's look. Checked rows get the highlighted background and black text; the
        // others get the plain background and white text.
        val checked = datas[position].checked
        mBinding.cbChecked.isChecked = checked
        if (checked) {
            mBinding.root.setBackgroundResource(R.drawable.mine_vip_play_type_item_h_bg)
            mBinding.tvPays.setTextColor(mBinding.tvPays.context.getColorCompat(color.black))
        } else {
            mBinding.root.setBackgroundResource(R.drawable.mine_bg_f4f5f5_corner4)
            mBinding.tvPays.setTextColor(mBinding.tvPays.context.getColorCompat(color.white))
        }
        // Matching is exact and case-sensitive; every value other than "alipay" is shown with the
        // icon and label of "wxPay".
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
