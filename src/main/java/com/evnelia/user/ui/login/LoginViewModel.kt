/*
 * Runs phone-code and WeChat login. getVerifyCode saves the send time and starts a resend
 * countdown, and login sends the credentials. saveLoginInfo then stores the user and reports the
 * result through loginInfo. The countdown state is shared by the timer, isCountingDown and the
 * send time saved under KEY_SEND_SMS_TIME, so a new instance can resume an unfinished countdown by
 * calling startCountDownTime.
 */
package com.evnelia.user.ui.login

import android.os.CountDownTimer
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.evnelia.common.bean.GetVerifyCode
import com.evnelia.common.bean.LoginBean
import com.evnelia.common.bean.LoginUserBean
import com.evnelia.common.bean.SupplierType
import com.library.framework.vm.SingleLiveEvent
import unnamed.AnalyticsManager
import unnamed.FreeDrawApi
import unnamed.Logger
import unnamed.LongPreferenceStore
import unnamed.ServiceFactory
import unnamed.ToastHelper
import unnamed.UserApi
import unnamed.UserManager
import unnamed.VipManager

class LoginViewModel() : ViewModel() {

    var countDownTimer: CountDownTimer? = null

    var isCountingDown = false
    var isLoggingIn = false

    /**
     * Emits the logged-in user on success and null on failure, so observers must check for null.
     */
    val loginInfo = SingleLiveEvent<LoginUserBean>()
    val verifyCode = SingleLiveEvent<String>()
    val countDownTime = SingleLiveEvent<String>()

    private val api = ServiceFactory.create(UserApi::class.java)
    private val freeDrawApi = ServiceFactory.createDrawApi(FreeDrawApi::class.java)

    /**
     * Stops the countdown and deletes the saved send time, so a later startCountDownTime finds no
     * recent send and shows the plain send label.
     */
    fun cancelCountDownTime() {
        clearCountDownTimer()
        isCountingDown = false
        LongPreferenceStore.putLong(KEY_SEND_SMS_TIME, 0L)
        LongPreferenceStore.remove(KEY_SEND_SMS_TIME)
        countDownTime.value = "发送验证码"
    }

    fun login(
        code: String, phone: String = "", supplierType: SupplierType = SupplierType.WECHAT
    ) {
        isLoggingIn = true
        // WeChat logins send only the code; every other supplier also sends the phone number and
        // the supplier's enum name.
        val bean = if (TextUtils.equals(supplierType.name, SupplierType.WECHAT.name)) {
            LoginBean("306401", code)
        } else {
            LoginBean("306401", code, phone = phone, supplier = supplierType.name)
        }
        api.login(bean).observeForever {
            isLoggingIn = false
            if (it.isSuccess) {
                saveLoginInfo(it.data)
            } else {
                saveLoginInfo(null, msg = it.msg)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        clearCountDownTimer()
        Logger.log("login view model cleared")
    }

    /**
     * Works out how many seconds have passed since the saved send time and counts down the rest.
     * Example: sent at elapsed 30,000 ms and called at 75,000 ms gives 45 seconds passed and a
     * 75-second timer.
     */
    fun startCountDownTime() {
        val sendTime = LongPreferenceStore.getLong(KEY_SEND_SMS_TIME, 0L)
        val times = (SystemClock.elapsedRealtime() - sendTime) / 1000L

        // Negative values and values of 120 or more skip the timer and restore the send label.
        // Values go negative when a reboot resets elapsedRealtime below the saved time.
        if (times in 0 until COUNT_DOWN_TIME) {
            isCountingDown = true
            var time = (COUNT_DOWN_TIME - times) * 1000L
            Logger.logWithTag("LOGIN_LOG", "times:${time / 1000}")
            countDownTimer = object : CountDownTimer(time, 1000) {
                override fun onFinish() {
                    countDownTime.value = "发送验证码"
                    isCountingDown = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    countDownTime.value = "重新发送(${millisUntilFinished / 1000})"
                }
            }.also {
                it.start()
            }
        } else {
            isCountingDown = false
            countDownTime.value = "发送验证码"
        }
    }

    /**
     * The send time is saved and the countdown started before the request goes out, so the
     * countdown runs even if sending fails.
     */
    fun getVerifyCode(phone: String) {
        val sendTime = SystemClock.elapsedRealtime()
        Logger.logWithTag("LOGIN_LOG", "sendTime:$sendTime")
        LongPreferenceStore.putLong(KEY_SEND_SMS_TIME, sendTime)
        startCountDownTime()
        api.sendVerifyCode(GetVerifyCode(phone)).observeForever {
            // Emits a fixed success text, or the server's message on failure.
            verifyCode.value = when (it.isSuccessful) {
                true -> "验证码已成功发送至手机"
                else -> {
                    it.msg
                }
            }
        }
    }

    /**
     * Marks the current user as having no free draws left when the server reports a count below 1;
     * it never sets the flag back to true.
     */
    private fun checkFreeTimes() {
        freeDrawApi.getFreeTimes().observeForever {
            Logger.log("free create draw num :${it.data}")
            if (it.isSuccess && it.data != null) {
                if (it.data!! < 1) {
                    LongPreferenceStore.putBoolean(
                        "sp_has_free_times_${UserManager.getUserId()}",
                        false
                    )
                }
            }
        }
    }

    private fun clearCountDownTimer() {
        countDownTimer?.cancel()
    }

    private var isShowVipTips = true

    /**
     * On success it stores the user, may show a VIP toast, sets the analytics user ID and checks
     * free draws. On failure it shows the server message, or a generic retry text when that
     * message is empty.
     */
    private fun saveLoginInfo(loginUserBean: LoginUserBean?, msg: String = "") {
        if (loginUserBean != null) {
            loginUserBean.let {
                UserManager.saveUser(it, true)

                if (isShowVipTips && VipManager.isVip()) {
                    ToastHelper.showToast("您已是会员")
                }

                AnalyticsManager.setUserUniqueID(UserManager.getUserId())

                //检测免费次数
                checkFreeTimes()
            }
        } else {
            if (msg.isNotEmpty() && msg.length > 0) {
                ToastHelper.showToast(msg)
            } else {
                ToastHelper.showToast("登录失败请重试")
            }
        }

        loginInfo.value = loginUserBean
    }

    companion object {
        const val KEY_SEND_SMS_TIME = "sendSmsTime"
        private const val COUNT_DOWN_TIME = 120
    }
}
