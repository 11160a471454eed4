/*
 * Shows a row of payment options from a shared PayBean list. A tap records the click, reports that
 * bean's payWays to itemClick, marks only that bean as checked and rebinds every row. The checked
 * flag lives in the caller's beans, not in the holders, so each bind rebuilds the icon and label
 * from the bean.
 */
package com.evnelia.module.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.MineItemOrderDialogPaysBinding
import unnamed.ScreenUtils

class OrderDialogPayAdapter(
    val datas: List<PayBean>, val itemClick: (String) -> Unit
) : RecyclerView.Adapter<OrderDialogPayAdapter.MyViewHolder>() {

    inner class MyViewHolder(val mBinding: MineItemOrderDialogPaysBinding) :
        RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val mBinding = MineItemOrderDialogPaysBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mBinding = holder.mBinding
        // The first item has no leading margin
        if (position == 0) {
            val lp = mBinding.root.layoutParams as? RecyclerView.LayoutParams
            lp?.marginStart = 0
        } else {
            val lp = mBinding.root.layoutParams as? RecyclerView.LayoutParams
            lp?.marginStart = ScreenUtils.dpToPx(24f)
        }
        mBinding.root.setOnClickListener {
            Tracker.onClick(it)
            itemClick(datas[position].payWays)
            // Clearing every bean before setting the tapped one leaves exactly one checked, and
            // notifyDataSetChanged rebinds all rows so the old selection shows the unselected icon
            // again.
            datas.forEach { bean -> bean.checked = false }
            datas[position].checked = true
            notifyDataSetChanged()
        }

        val icon = ResourcesCompat.getDrawable(
            mBinding.tvPays.resources,
            if (datas[position].checked) R.drawable.ic_pay_selected else R.drawable.ic_play_unselected,
            null
        )
        icon?.setBounds(0, 0, ScreenUtils.dpToPx(16f), ScreenUtils.dpToPx(16f))
        mBinding.tvPays.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // Matching is exact; any payWays other than "alipay" falls to else and gets the same label
        // as "wxPay".
        when (datas[position].payWays) {
            "alipay" -> {
                mBinding.tvPays.text = "支付宝支付"
            }

            "wxPay" -> {
                mBinding.tvPays.text = "微信支付"
            }

            else -> {
                mBinding.tvPays.text = "微信支付"
            }
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }
}
