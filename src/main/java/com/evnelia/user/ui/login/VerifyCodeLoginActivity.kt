/*
 * Phone and verification-code login screen that checks input, passes requests to LoginViewModel
 * and shows its countdown label and messages. It closes itself when the model emits a non-null
 * user. That path goes through the overridden finish, which also posts event_login_finish. Back
 * presses, the title back button and switching to WeChat login call super.finish and post nothing.
 */
package com.evnelia.user.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.evnelia.common.bean.SupplierType
import com.evnelia.module.login.databinding.VerifyCodeLoginActivityBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import com.library.framework.vo.Resource
import unnamed.PhoneUtils
import unnamed.ToastHelper
import unnamed.applyStatusBarStyle

class VerifyCodeLoginActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        VerifyCodeLoginActivityBinding.inflate(layoutInflater)
    }

    private val loginViewModel by viewModels<LoginViewModel>()

    override fun setContentView() {
        applyStatusBarStyle()
        setContentView(binding.root)
    }

    override fun initView() {
        // Taps are ignored while a resend countdown is running.
        binding.sendVerifyCode.setOnClickListener {
            if (loginViewModel.isCountingDown) {
                return@setOnClickListener
            }

            getVerifyCode(binding.inputPhoneNumber.text.toString())
        }

        binding.btnLogin.setOnClickListener {
            login(binding.inputPhoneNumber.text.toString(), binding.inputVerifyCode.text.toString())
        }

        binding.weChatLogin.setOnClickListener {
            LoginActivity.start(this)
            super.finish()
        }

        binding.titleView.setCallbacks(back = {
            super.finish()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Messages from sending the code, including the success text, are shown through the error
        // toast when non-empty.
        loginViewModel.verifyCode.observe(this) {
            if (it.isNotEmpty() && it.length > 0) {
                ToastHelper.showErrorToast(it)
            }
        }

        loginViewModel.countDownTime.observe(this) {
            binding.sendVerifyCode.text = it
        }

        loginViewModel.loginInfo.observe(this) {
            if (it != null) {
                finish()
            }
        }

        // Resumes a countdown left from an earlier send on this device, or sets the default label.
        loginViewModel.startCountDownTime()
    }

    override fun onBackPressed() {
        super.finish()
    }

    override fun finish() {
        super.finish()
        LiveEventBus.get<Resource<String>?>("event_login_finish").post(Resource.success("finish"))
    }

    /**
     * Rejects an empty or badly formed number before requesting a code, then moves focus to the
     * code field.
     */
    private fun getVerifyCode(phoneNumber: String) {
        if (phoneNumber.isEmpty()) {
            ToastHelper.showErrorToast("请输入手机号")
            return
        }

        if (!PhoneUtils.isValidPhone(phoneNumber)) {
            ToastHelper.showErrorToast("手机号输入错误，请重新输入")
            return
        }

        binding.inputVerifyCode.requestFocus()

        loginViewModel.getVerifyCode(phoneNumber)
    }

    /**
     * Checks that the phone and code are non-empty and that the agreement box is ticked; the phone
     * format is not checked again here.
     */
    private fun login(phoneNumber: String, verifyCode: String) {
        if (phoneNumber.isEmpty()) {
            ToastHelper.showErrorToast("请输入手机号")
            return
        }

        if (verifyCode.isEmpty()) {
            ToastHelper.showErrorToast("请输入验证码")
            return
        }

        if (!binding.acceptAgreementView.isChecked) {
            ToastHelper.showErrorToast("请勾选同意用户协议与隐私政策")
            return
        }

        // Clears the countdown and its saved send time before logging in, which also lets the user
        // send a code again at once.
        loginViewModel.cancelCountDownTime()
        loginViewModel.login(verifyCode, phoneNumber, SupplierType.PHONE)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VerifyCodeLoginActivity::class.java))
        }
    }
}
