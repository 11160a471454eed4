/*
 * Starts a VIP purchase through WeChat Pay or Alipay, then refreshes the user's VIP status. pay()
 * records the top activity's class name. When the user is logged out, it opens login and parks the
 * vipType and payment choice in companion fields; track(), through vipOrPayCheck(), resumes the
 * purchase once that same activity is tracked again. payPreServer() gets a pre-order from the
 * server and hands its parameters to the matching pay helper. getVipInfo() refreshes VIP status
 * after a WeChat payment, when the same activity is tracked again, or on any post to the
 * COMMAND_PAY_BY_ZFB bus channel.
 */
package com.evnelia.user.ui.pay

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.evnelia.common.bean.AppPayParam
import com.evnelia.common.bean.PayBean
import com.evnelia.user.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.vo.Resource
import unnamed.ActivityLifecycleRegistry
import unnamed.ActivityTracker
import unnamed.ActivityUtils
import unnamed.AliPayHelper
import unnamed.AppContextHolder
import unnamed.WxLoginHelper
import unnamed.Logger
import unnamed.LongPreferenceStore
import unnamed.PayApi
import unnamed.ServiceFactory
import unnamed.ToastHelper
import unnamed.UserApi
import unnamed.UserManager
import unnamed.VipManager
import unnamed.VipPurchaseTracker
import unnamed.WxPayHelper

class PayViewModel : ViewModel(), ActivityTracker {

    /**
     * Companion fields are shared by every instance and outlive onCleared, so a pending
     * pay-after-login or VIP check survives the ViewModel that started it.
     */
    companion object {
        //用以检测是否跳转了另外的界面 需要清空
        private var isCheckActivityName: String? = null

        /**
         * 检查用户信息
         */
        private var isNeedCheckVipInfo = false

        /**
         * 该属性用以判断是否需要去支付
         */
        private var isNeedToPay = false

        //  是否需要登录后直接支付的vipType
        private var sVipType = ""

        //  是否需要登录后直接支付的isWx
        private var sIsWxChecked = true

        /**
         * This is set from the server's payType, and only true lets vipOrPayCheck() run the VIP
         * refresh; an Alipay payment relies on the bus observer instead.
         */
        private var mIsWxPay = true

        // setEnabled(false) stops track for users who are already VIP
        private var isTrackEnabled = true
    }

    private val apiPay: PayApi = ServiceFactory.instance.createService(PayApi::class.java)
    private val apiUser: UserApi = ServiceFactory.instance.createUserService(UserApi::class.java)
    /**
     * The helper is lazy, so it is built only when a WeChat payment checks installation; Alipay
     * never touches it because && short-circuits.
     */
    private val wxLoginHelper: WxLoginHelper by lazy {
        WxLoginHelper(AppContextHolder.getContext())
    }

    private val aliPayObserver = Observer<Resource<String?>> {
        getVipInfo()
    }

    init {
        // observeForever has no lifecycle owner, so it must be undone in onCleared or the bus
        // keeps this ViewModel reachable.
        LiveEventBus.get<Resource<String?>>("COMMAND_PAY_BY_ZFB")
            .observeForever(aliPayObserver)
    }

    private fun payByAli(orderInfo: String) {
        ActivityLifecycleRegistry.topActivity()?.let {
            AliPayHelper.instance.pay(it, orderInfo)
        }
    }

    private fun payByWx(payParam: AppPayParam) {
        ActivityLifecycleRegistry.topActivity()?.let {
            WxPayHelper.instance.pay(it, payParam)
        }
    }

    private fun payPreServer(vipType: String, isWx: Boolean) {
        if (isWx && !wxLoginHelper.isWxInstalled()) {
            ToastHelper.instance.show("未安装微信客户端，请安装后重试")
            return
        }
        // The second argument maps the choice to 1 for WeChat and 2 for Alipay, the same codes the
        // response's payType is matched against below.
        val pay = PayBean(
            vipType, if (isWx) 1 else 2, 1
        )
        apiPay.preOrder(pay).observeForever {
            if (it.isSuccessful && it.data != null) {
                val successParam = it.data

                successParam?.let { data ->
                    val payType = when (data.payType) {
                        1 -> {
                            // 1 微信，2 支付宝
                            mIsWxPay = true
                            isNeedCheckVipInfo = true
                            payByWx(data.appPayParam!!)
                            "微信"
                        }
                        2 -> {
                            mIsWxPay = false
                            isNeedCheckVipInfo = true
                            payByAli(data.prepayResponse!!)
                            "支付宝"
                        }
                        else -> {
                            ""
                        }
                    }
                    //是否需要去校验订单支付状态
                    LongPreferenceStore.instance.putBoolean("sp_vip_check", true)
                    VipPurchaseTracker.trackPurchase(
                        data.price.toString(),
                        data.vipType,
                        payType,
                        data.orderNo
                    )
                }

            } else {
                ActivityLifecycleRegistry.topActivity()?.apply {
                    if (!this.isFinishing && !ActivityUtils.isActivityDead(this)) {
                        ToastHelper.instance.show("网络连接失败，请重试")
                    }
                }
            }
        }
    }

    /**
     *
     * @param vipType String
     * @param isWx Boolean
     */
    override fun pay(vipType: String, isWx: Boolean) {
        val currentActivity = ActivityLifecycleRegistry.topActivity()
        // The name is recorded before the login check so that vipOrPayCheck() can tell when the
        // user is back on the page that asked to pay.
        isCheckActivityName = currentActivity?.localClassName
        if (!UserManager.isLoggedIn()) {
            //  用户未登录，直接登录，记录下支付的类型，等登录后直接支付
            LoginActivity.start(currentActivity)
            sIsWxChecked = isWx
            sVipType = vipType
            isNeedToPay = true
            return
        }
        payPreServer(vipType, isWx)
    }

    /**
     * callback
     * @param ac Activity
     */
    fun vipOrPayCheck(ac: Activity) {
        // Example: paying from a page named X opens LoginActivity, and tracking LoginActivity
        // gives false, so nothing runs; only tracking X again gives true.
        val sameName = TextUtils.equals(ac.localClassName, isCheckActivityName)
        Logger.log(">>>VIP onResume = ${ac.localClassName}  是同一个页面$sameName")
        //  未登录直接登录
        if (isNeedToPay && sameName) {
            // The flag is cleared before the login test, so backing out of login without signing
            // in drops the pending purchase instead of retrying it later.
            isNeedToPay = false
            if (UserManager.isLoggedIn()) {
                //  用户不是VIP
                if (!VipManager.isVip()) {
                    Logger.log(">>>VIP 发起网络请求，检查用户信息")
                    payPreServer(sVipType, sIsWxChecked)
                }
            }
        }
        // This is normally true only on a later call, because the pre-order response that sets
        // isNeedCheckVipInfo arrives asynchronously; clearing the name afterwards stops further
        // tracks from matching.
        if (isNeedCheckVipInfo && mIsWxPay && sameName) {
            isNeedCheckVipInfo = false
            isCheckActivityName = null
            Logger.log(">>>VIP 发起网络请求，检查vip信息")
            //  最好先检查一下 是否是VIP
            getVipInfo()
        }
    }

    /**
     * 重新出发请求检验
     * @param needToast Boolean
     */
    fun getVipInfo(needToast: Boolean = true) {
        // Each call adds a new forever observer. On success it clears sp_vip_check and stores the
        // info; a failure leaves the flag set. It toasts only if needToast is set and the saved
        // info makes the user VIP.
        apiUser.userInfo().observeForever {
            if (it.isSuccessful) {
                LongPreferenceStore.instance.putBoolean("sp_vip_check", false)
                VipManager.saveVipInfo(it.data)
                if (needToast && VipManager.isVip()) {
                    ToastHelper.instance.show("恭喜您已成功开通会员！")
                }
            }
        }
    }

    override fun track(activity: Activity) {
        // The flag is shared across instances, so disabling it on one stops the checks for all.
        if (isTrackEnabled) vipOrPayCheck(activity)
    }

    override fun refresh(needToast: Boolean) = getVipInfo(needToast)

    override fun setEnabled(enabled: Boolean) {
        isTrackEnabled = enabled
    }

    public override fun onCleared() {
        super.onCleared()
        LiveEventBus.get<Resource<String?>>("COMMAND_PAY_BY_ZFB").removeObserver(aliPayObserver)
    }
}
