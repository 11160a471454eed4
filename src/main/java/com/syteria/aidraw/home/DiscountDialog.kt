/*
 * Shows a full-screen limited-time offer for two VIP plans, picked from a supplied list by the
 * codes "year" and "permanent", with a payment-method toggle and a countdown. Callers must call
 * setData before the view is created, because initView reads both plans once to fill the price
 * views. The countdown starts from ConfigManager.vipTimeLimitDuration minus the time since a start
 * moment kept in LongPreferenceStore, so it carries on across separate showings. The buy buttons
 * pass the plan code and the payment flag to the ActivityTracker service. The dialog closes itself
 * when a VIP event arrives and the user is a VIP, and closing runs the caller's callback and stops
 * the timer.
 */
package com.syteria.aidraw.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.base.BaseDialog
import com.evnelia.common.bean.VipComboBean
import com.quadetia.aidraw.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import com.syteria.aidraw.databinding.DialogDiscountBinding
import unnamed.ActivityTracker
import unnamed.ConfigManager
import unnamed.ElapsedTimer
import unnamed.LongPreferenceStore
import unnamed.RouterFacade
import unnamed.VipManager
import unnamed.applyDinBoldFont

class DiscountDialog : BaseDialog() {

    /**
     * Set by setData. When the list has no plan with the matching code this stays null, its price
     * views keep their layout text and its buy button does nothing.
     */
    private var yearVipComboBean: VipComboBean? = null
    private var foreverVipComboBean: VipComboBean? = null

    private lateinit var mBinding: DialogDiscountBinding
    /**
     * Kept so that cancelTimer can stop it when the dialog closes.
     */
    private var mTimer: CountDownTimer? = null

    // 是否是使用微信支付
    private var mIsCheckWx = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DialogDiscountBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stretches the window to fill the screen in both directions.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        initView()
    }

    override fun getAnimStyle(): Int {
        return R.style.DialogAnimDiscountTheme
    }

    /**
     * Takes the first entry for each code and ignores any later duplicates. It has to run before
     * onViewCreated, because the views read these fields only once.
     */
    fun setData(list: List<VipComboBean>) {
        yearVipComboBean = list.firstOrNull {
            TextUtils.equals(it.code, "year")
        }
        foreverVipComboBean = list.firstOrNull {
            TextUtils.equals(it.code, "permanent")
        }
    }

    /**
     * Set through setDismissCallback and invoked from onDismiss.
     */
    private var dismissCallback: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Every event on this key triggers a fresh VIP check. The observer is bound to this
        // dialog's lifecycle.
        LiveEventBus.get<Resource<*>>("constants_is_vip").observe(this) {
            if (VipManager.isVip()) {
                dismiss()
            }
        }
        mBinding.layDiscountWx.setOnClickListener {
            Tracker.onClick(it)
            // Tapping the method that is already selected does nothing. Only a tap on the other
            // method flips the choice.
            if (!mIsCheckWx) {
                showSelect()
            }
        }
        mBinding.layDiscountZfb.setOnClickListener {
            Tracker.onClick(it)
            if (mIsCheckWx) {
                showSelect()
            }
        }
        mBinding.viewDiscountClose.setOnClickListener {
            Tracker.onClick(it)
            this.dismiss()
        }
        mBinding.buttonDiscountOne.setOnClickListener { view ->
            Tracker.onClick(view)
            yearVipComboBean?.code?.let {
                toPay(it)
            }
        }
        mBinding.buttonDiscountTwo.setOnClickListener { view ->
            Tracker.onClick(view)
            foreverVipComboBean?.code?.let {
                toPay(it)
            }
        }
        // The old price is struck through even when no year plan was found.
        mBinding.tvDiscountPriceOldOne.paintFlags =
            mBinding.tvDiscountPriceOldOne.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        yearVipComboBean?.let {
            mBinding.tvDiscountPriceOne.text = it.name + " " + it.payPrice + "元"
            mBinding.tvDiscountPriceOne.paint.isFakeBoldText = true
            mBinding.tvDiscountPriceOldOne.text = it.price + "元"
            mBinding.tvDiscountPriceOldOne.paint.isFakeBoldText = true
            mBinding.tvDiscountLessOne.text = it.dayPriceDesc.toString()
            mBinding.tvDiscountLessOne.paint.isFakeBoldText = true
            mBinding.tvDiscountButtonOne.paint.isFakeBoldText = true

        }
        mBinding.tvDiscountPriceOldTwo.paintFlags =
            mBinding.tvDiscountPriceOldTwo.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        foreverVipComboBean?.let {
            mBinding.tvDiscountPriceTwo.text = it.name + " " + it.payPrice + "元"
            mBinding.tvDiscountPriceTwo.paint.isFakeBoldText = true
            mBinding.tvDiscountPriceOldTwo.text = it.price + "元"
            mBinding.tvDiscountPriceOldTwo.paint.isFakeBoldText = true
            mBinding.tvDiscountLessTwo.text = it.dayPriceDesc.toString()
            mBinding.tvDiscountLessTwo.paint.isFakeBoldText = true
        }

        mBinding.tvDiscountT1.applyDinBoldFont()
        mBinding.tvDiscountT2.applyDinBoldFont()
        mBinding.tvDiscountT3.applyDinBoldFont()
        mBinding.tvDiscountT4.applyDinBoldFont()
        mBinding.tvDiscountT5.applyDinBoldFont()
        mBinding.tvDiscountT6.applyDinBoldFont()
        startShowTime()
    }

    @SuppressLint("SetTextI18n")
    private fun showSelect() {
        // Flips the flag first, then swaps the two check icons so the selected icon always matches
        // mIsCheckWx.
        mIsCheckWx = !mIsCheckWx
        if (mIsCheckWx) {
            mBinding.ivDiscountWxSelect.setImageResource(R.drawable.ic_pay_selected)
            mBinding.ivDiscountZfbSelect.setImageResource(R.drawable.ic_play_unselected)
        } else {
            mBinding.ivDiscountZfbSelect.setImageResource(R.drawable.ic_pay_selected)
            mBinding.ivDiscountWxSelect.setImageResource(R.drawable.ic_play_unselected)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTime(timeSeconds: Long) {
        // For 3725 seconds this gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds 5, shown
        // as 0 1 : 0 2 : 0 5.
        val hours = timeSeconds / 3600
        val minutes = (timeSeconds - hours * 3600) / 60
        val seconds = timeSeconds % 60

        // Each field shows a single digit, tens first and then units.
        mBinding.tvDiscountT1.text = (hours / 10).toString()
        mBinding.tvDiscountT2.text = (hours % 10).toString()
        mBinding.tvDiscountT3.text = (minutes / 10).toString()
        mBinding.tvDiscountT4.text = (minutes % 10).toString()
        mBinding.tvDiscountT5.text = (seconds / 10).toString()
        mBinding.tvDiscountT6.text = (seconds % 10).toString()
    }

    // 开始走倒计时
    private fun startShowTime() {
        val duration = calculationTimeDuration(ConfigManager.vipTimeLimitDuration)
        startTimer(duration)
    }

    // 剩余时间 = 总时间 - (当前时间 - 开始时间) / 1000，不小于 0
    private fun calculationTimeDuration(serverTime: Long): Long {
        val mStartTime =
            LongPreferenceStore.get("discount_start_time", 0L)
        val currentTime = System.currentTimeMillis()

        // On the first showing there is no stored start, so the current time is saved and the full
        // server duration is used.
        if (mStartTime == 0L) {
            LongPreferenceStore.put(
                "discount_start_time", currentTime
            )
        }

        // With serverTime 3600 and a start saved 1000 s ago, this is 3600 - 1000 = 2600 seconds
        // left.
        val timeDuration = serverTime - (currentTime - mStartTime) / 1000

        // Once the elapsed time reaches serverTime, timeDuration is zero or less and the full
        // serverTime is returned again. The stored start is left unchanged in that case.
        val duration = if (mStartTime > 0 && timeDuration > 0) timeDuration else serverTime
        return if (duration >= 0) duration else 0L
    }

    // 开启定时任务
    private fun startTimer(timeSeconds: Long) {
        // Converts seconds to milliseconds and ticks once per second. A duration of 0 gives a
        // timer of zero length.
        val totalTimes = 1000 * timeSeconds

        // Each tick redraws the digits from the remaining whole seconds.
        mTimer = object : CountDownTimer(totalTimes, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (millisUntilFinished >= 0) {
                    showTime(millisUntilFinished / 1000)
                } else {
                    startShowTime()
                }
            }

            override fun onFinish() {}
        }
        mTimer!!.start()
    }

    // 发起支付
    private fun toPay(vipType: String) {
        // Sets the shared tag to this dialog's label before payment is requested.
        ElapsedTimer.tag = "首页限时减免弹框"
        // If the service lookup returns null, no payment is started.
        RouterFacade.getService(ActivityTracker::class.java)?.pay(vipType, mIsCheckWx)
    }

    /**
     * Runs however the dialog closes (dismiss, back key or a touch outside). The callback runs
     * before the timer is cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
        cancelTimer()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Clears the reference after cancelling, so a second call does nothing.
     */
    private fun cancelTimer() {
        try {
            mTimer?.cancel()
            mTimer = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces any callback that was set before.
     */
    fun setDismissCallback(dismiss: () -> Unit) {
        this.dismissCallback = dismiss
    }
}
