/*
 * Shows a full-screen, non-cancelable VIP offer dialog built from a serialized OrderBean, with a
 * payment-method list and a running discount countdown. onViewCreated fills the price views,
 * tracks the chosen pay method in mPayWays and starts the timer. The countdown start is kept in
 * LongPreferenceStore, so reopening the dialog resumes rather than resets it. Closing through
 * either dismiss path cancels the timer, and the pay button asks the ActivityTracker service to
 * pay, passing whether the chosen method equals "wxPay".
 */
package com.evnelia.module.mine

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.base.BaseDialog
import com.evnelia.module.mine.adapter.OrderDialogPayAdapter
import com.evnelia.module.mine.databinding.MineVipOrderDialogBinding
import unnamed.ActivityTracker
import unnamed.ConfigManager
import unnamed.LongPreferenceStore
import unnamed.RouterFacade
import unnamed.applyDinBoldFont

class OrderDialogFragment : BaseDialog() {

    private lateinit var mBinding: MineVipOrderDialogBinding

    private var mTimer: CountDownTimer? = null
    private var mOrderBean: OrderBean? = null
    private var onDismissAction: (() -> Unit)? = null
    private var mVipCode = ""
    private var mPayWays = ""


    /**
     * @return 剩余时间，单位为s
     */
    private fun calculationTimeDuration(defaultDuration: Long): Long {
        val timeS = 1000L
        val key = "discount_start_time"
        var time = LongPreferenceStore.getLong(key, 0L)
        val currentTimeMillis = System.currentTimeMillis()
        if (time == 0L) {
            LongPreferenceStore.putLong(key, currentTimeMillis)
        }
        return (defaultDuration - (currentTimeMillis - time) / timeS).let {
            if (time <= 0 || it <= 0) defaultDuration else it
        }.let {
            if (it >= 0) it else 0L
        }
    }


    private fun cancelTimer() {
        try {
            mTimer?.cancel()
            mTimer = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Splits seconds into two-digit hour, minute and second fields. Example: 3725 gives 1 h, 2
     * min, 5 s, shown as digits 0 1 0 2 0 5. At 100 hours or more, tvDiscountT1 shows a value
     * above 9.
     */
    private fun showTime(allTime: Long) {
        val theHour = allTime / 3600
        val hourRemainder = allTime - theHour * 3600
        val theMinute = hourRemainder / 60
        val minuteRemainder = hourRemainder - theMinute * 60
        val theSecond = minuteRemainder % 60
        val digitBase:Long = 10
        mBinding.tvDiscountT1.text =(theHour/ digitBase).toString()
        mBinding.tvDiscountT2.text =(theHour% digitBase).toString()
        mBinding.tvDiscountT3.text =(theMinute/ digitBase).toString()
        mBinding.tvDiscountT4.text =( theMinute % digitBase).toString()
        mBinding.tvDiscountT5.text =( theSecond/ digitBase).toString()
        mBinding.tvDiscountT6.text =( theSecond% digitBase).toString()
    }

    private fun startShowTime() {
        val defaultDuration = ConfigManager.vipTimeLimitDuration
        val duration = calculationTimeDuration(defaultDuration)
        startTimer(duration)
    }

    /**
     * Ticks once per second. Each tick converts the remaining milliseconds to whole seconds before
     * display.
     */
    private fun startTimer(_duration: Long) {
        val timeS = 1000L
        mTimer = object : CountDownTimer(_duration * timeS, timeS) {
            // Recomputes the remaining time and starts a new timer, so the countdown keeps running
            // while the dialog is open.
            override fun onFinish() {
                startShowTime()
            }

            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 0) {
                    showTime(millisUntilFinished / timeS)
                }
            }
        }
        mTimer?.start()
    }


    /**
     * Does nothing when no OrderBean was passed in arguments.
     */
    private fun toPay() {
        mOrderBean?.apply {
            RouterFacade.getService(ActivityTracker::class.java)?.pay(vipCode, mPayWays == "wxPay")
        }
    }

    /**
     * Both dismiss paths cancel the timer, so later ticks don't write to views of a closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        cancelTimer()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        cancelTimer()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps don't close the dialog, so only ivClose does, after calling
        // onDismissAction.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MineVipOrderDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // A missing or non-OrderBean argument leaves every price view at its layout default, but
        // the countdown still starts.
        mOrderBean = arguments?.get(DATA_ORDER) as? OrderBean
        mOrderBean?.apply {
            mVipCode = vipCode
            mPayWays = payWays
            //更新数据
            val s = "日常价" + "\n" + "¥" + oldPrice + "/" + vipNamePrefix
            mBinding.tvPrice1.text = s
            mBinding.tvPrice2.text = s
            mBinding.tvPriceNow.applyDinBoldFont()
            mBinding.tvPriceNow.text = price
            mBinding.rvPays.layoutManager = LinearLayoutManager(mBinding.rvPays.context, LinearLayoutManager.HORIZONTAL,false)
            val theChecked = vipPays?.firstOrNull { it.checked }
            // Overrides the payWays value set just above. If no entry is checked, this yields the
            // string "null", so payment is sent with the wxPay flag false.
            mPayWays = "${theChecked?.payWays}"
            mBinding.rvPays.adapter =
                vipPays?.reversed()?.let {
                    OrderDialogPayAdapter(it) { payWay ->
                        mPayWays = payWay
                    }
                }
            mBinding.tvPriceSuffix.text = "/" + vipNamePrefix
            mBinding.tvPriceDiff.applyDinBoldFont()
            mBinding.vipPlay.text = "立即抢购 ¥" + price + mBinding.tvPriceSuffix.text
            try {
                // Shows the saving with the fraction dropped: "99.9" minus "68" gives 31. If
                // either price doesn't parse, the view keeps its layout text.
                mBinding.tvPriceDiff.text = (oldPrice.toDouble() - price.toDouble()).toInt().toString()
            }catch (e:NumberFormatException){
                e.printStackTrace()
            }

        }

        startShowTime()
        mBinding.ivClose.setOnClickListener {
            Tracker.onClick(it)
            // Only this button runs the dismiss callback. Calling dismiss() from code does not run
            // it.
            onDismissAction?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.vipPlay.setOnClickListener {
            Tracker.onClick(it)
            toPay()
        }
        mBinding.vipPlay.setOnClickListener {
            Tracker.onClick(it)
            RouterFacade.getService(ActivityTracker::class.java)?.pay(mVipCode, mPayWays == "wxPay")
        }
        mBinding.tvPriceSuffix.paint.isFakeBoldText = true
        mBinding.tvPricePrefix.paint.isFakeBoldText = true
        mBinding.vipPlay.paint.isFakeBoldText = true


    }

    companion object {
        const val DATA_ORDER = "data_order"
        fun newInstance(data: OrderBean?): OrderDialogFragment {
            val args = Bundle()
            val fragment = OrderDialogFragment()
            // OrderBean goes in as Serializable and is read back in onViewCreated under the same
            // key.
            args.putSerializable(DATA_ORDER, data)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be set before the user taps ivClose for it to take effect.
     */
    fun setOnDismiss(onDismissAction: () -> Unit) {
        this.onDismissAction = onDismissAction
    }
}
