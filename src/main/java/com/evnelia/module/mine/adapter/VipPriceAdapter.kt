/*
 * Renders VIP price options, highlights the tapped one, and runs a limited-offer countdown for the
 * item whose vipCode is "permanent". Binding that item stores its time view in the adapter,
 * registers a detach listener and starts a CountDownTimer. Each tick writes the remaining seconds
 * into that view as hh:mm:ss. The offer's start time is kept in LongPreferenceStore, so the
 * remaining time carries over between screens.
 */
package com.evnelia.module.mine.adapter

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.MineItemVipPricesBinding
import com.evnelia.module.mine.network.response.VipPriceInfos
import unnamed.ConfigManager
import unnamed.LongPreferenceStore
import unnamed.ScreenUtils
import unnamed.getColorCompat

class VipPriceAdapter(val datas: List<VipPriceInfos>, val itemClick: (item: VipPriceInfos) -> Unit) :
    RecyclerView.Adapter<VipPriceAdapter.MyViewHolder>() {

    private var itemWidth: Int = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(40f)) / 3

    inner class MyViewHolder(val mBinding: MineItemVipPricesBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bindData(item: VipPriceInfos) {
            // The caller's callback runs first. The checked flags are then reset so only the
            // tapped item is checked, and notifyDataSetChanged rebinds every row to repaint it.
            mBinding.root.setOnClickListener { view ->
                Tracker.onClick(view)
                itemClick(item)
                datas.forEach { it.checked = false }
                item.checked = true
                notifyDataSetChanged()
            }

            // A checked item gets the highlighted background with black text, and every other item
            // gets the other background with white text.
            if (item.checked) {
                mBinding.clContent.setBackgroundResource(R.drawable.mine_vip_play_type_item_bg)
                val context = mBinding.tvTitle.context
                mBinding.tvTitle.setTextColor(context.getColorCompat(com.evnelia.common.R.color.black))
                mBinding.tvPrice.setTextColor(context.getColorCompat(com.evnelia.common.R.color.black))
            } else {
                mBinding.clContent.setBackgroundResource(R.drawable.mine_bg_f4f5f5_corner4)
                val context = mBinding.tvTitle.context
                mBinding.tvTitle.setTextColor(context.getColorCompat(com.evnelia.common.R.color.white))
                mBinding.tvPrice.setTextColor(context.getColorCompat(com.evnelia.common.R.color.white))
            }

            // Only the "permanent" plan shows the clock icon and the countdown text.
            val isLimit = item.vipCode == "permanent"
            mBinding.ivTime.isVisible = isLimit
            mBinding.tvPriceTime.isVisible = isLimit
            mBinding.tvTitle.text = item.vipName
            mBinding.tvPrice.text = "¥${item.actualPrice}"
            var priceUnit = item.dayPrice
            // Keeps the part before the first 元, so "0.33元/天" becomes "0.33". Empty strings, or
            // strings without 元, are shown unchanged.
            if (priceUnit.isNotEmpty() && priceUnit.contains("元"))
                priceUnit = priceUnit.substring(0, priceUnit.indexOf("元"))
            mBinding.tvUnitPrice.text = priceUnit

            if (isLimit) {
                // The adapter holds a single countdown view, so a later bind of a permanent item
                // replaces the view that showTime writes to.
                this@VipPriceAdapter.mTvPriceTime = mBinding.tvPriceTime
                // When this view detaches, the listener calls cancelTimer and the ticks stop.
                mBinding.tvPriceTime.addOnAttachStateChangeListener(TimerCancelOnDetachListener(this@VipPriceAdapter))
                startShowTime()
            }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(datas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            MineItemVipPricesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    private var mTvPriceTime: TextView? = null
    private var mTimer: CountDownTimer? = null

    // Remaining seconds of the offer, counted from the first time it was shown on this device
    private fun calculationTimeDuration(currentTime: Long): Long {
        val default = 0L
        val recordTime = LongPreferenceStore.get("discount_start_time", default)
        val now = System.currentTimeMillis()
        // A stored 0 means there is no start time yet, so the current time is saved as the offer's
        // start.
        if (recordTime == default)
            LongPreferenceStore.put("discount_start_time", now)
        val calculationTime = now - recordTime
        val temp = currentTime - calculationTime / 1000
        // Example: with a 3600 s limit, shown 600 s after the stored start, temp is 3000. On the
        // first call recordTime is still 0, and once the elapsed time reaches the limit temp is at
        // most 0. Both of these cases return the full limit.
        val time = if (recordTime <= 0 || temp <= 0) currentTime else temp
        return if (time >= 0) time else default
    }

    /**
     * Can be called repeatedly, because a null timer is skipped. Clearing the reference lets the
     * next bind create a new timer.
     */
    fun cancelTimer() {
        try {
            mTimer?.cancel()
            mTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showTime(secondsUntilFinished: Long) {
        // Splits the seconds into zero-padded fields: 3725 gives hour 1, minute 2, second 5, shown
        // as "01:02:05". Hours above 99 print with more digits.
        val hour = secondsUntilFinished / 3600
        val minute = (secondsUntilFinished - hour * 3600) / 60
        val second = secondsUntilFinished % 60
        val stringBuilder = StringBuilder()
        if (hour <= 9) {
            stringBuilder.append("0$hour")
        } else {
            stringBuilder.append(hour.toString())
        }
        stringBuilder.append(":")
        if (minute <= 9) {
            stringBuilder.append("0$minute")
        } else {
            stringBuilder.append(minute.toString())
        }
        stringBuilder.append(":")
        if (second <= 9) {
            stringBuilder.append("0$second")
        } else {
            stringBuilder.append(second.toString())
        }
        mTvPriceTime?.text = stringBuilder.toString()
    }

    private fun startShowTime() {
        // vipTimeLimitDuration is treated as seconds, since startTimer multiplies it by 1000.
        val time = calculationTimeDuration(ConfigManager.vipTimeLimitDuration)
        startTimer(time)
    }

    private fun startTimer(time: Long) {
        // Counts down time seconds in one-second steps. onFinish does nothing, so the last value
        // shown stays on screen.
        mTimer = object : CountDownTimer(time * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 0L) {
                    showTime(millisUntilFinished / 1000)
                } else {
                    startShowTime()
                }
            }

            override fun onFinish() {}
        }
        mTimer?.start()
    }
}
