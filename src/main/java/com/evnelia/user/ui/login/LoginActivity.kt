/*
 * Hosts the login screen, which offers WeChat login and a link to verification-code login. A tap
 * on the WeChat button must pass agreement, throttle and in-progress checks before WxLoginHelper
 * starts the login. The auth code then arrives on the COMMAND_SENDAUTH bus event and is passed to
 * LoginViewModel.login. A non-null loginInfo or an event_login_finish event closes the screen,
 * optionally routing to /draw/create first. finish posts event_login_finish unless the close came
 * from that event, so listeners learn the screen has closed.
 */
package com.evnelia.user.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evnelia.module.login.databinding.LoginActivityBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import com.library.framework.vo.Resource
import unnamed.WxLoginHelper
import unnamed.LoginClickThrottle
import unnamed.Logger
import unnamed.LoginTracker
import unnamed.RouterFacade
import unnamed.ToastHelper
import unnamed.applyInsetsToContent
import unnamed.createWxLoginHelper
import unnamed.applyStatusBarStyle

class LoginActivity : BaseActivity() {
    private lateinit var viewModel : LoginViewModel
    private lateinit var binding: LoginActivityBinding
    /**
     * Read from the start intent. When true, a successful login opens the /draw/create route.
     */
    private var toMakePaintingActivity = false

    override fun initData(savedInstanceState: Bundle?) {
        LoginTracker.trackLoginPageEnter()
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        viewModel.loginInfo.observe(this) {
            if (it != null) {
                loginSuccess()
                finish()
            }
        }

        // eventBus
        LiveEventBus.get<Resource<String>>("COMMAND_SENDAUTH")
                .observe(this) {
                    // Only whether the code is empty is logged, never the code itself.
                    Logger.log(">>>登录wx返回 code = ${if (it.data.isNullOrEmpty()) "empty" else "***"}")

                    if (it.isSuccessful) {
                        toLogin(it.data)
                    }
                    LoginTracker.trackLoginResult(it.isSuccessful, it.msg)
                }
        LiveEventBus.get<Resource<String>?>("event_login_finish")
            .observe(this) {
                // finish posts this same event, so the isFinishing check ignores it once this
                // activity is already closing.
                if(!isFinishing) {
                    // Marks the close as event-driven so that finish does not post
                    // event_login_finish again.
                    loginByPhone = true
                    loginSuccess()
                    finish()
                }
            }
    }

    override fun setContentView() {
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarStyle(true)
        applyInsetsToContent()
    }

    override fun initView() {
        toMakePaintingActivity = intent.getBooleanExtra("toMakePaintingActivity", false)
        binding.titleView.setCallbacks({ finish() })
        binding.run {
            verificationLogin.setOnClickListener {
                VerifyCodeLoginActivity.start(this@LoginActivity)
            }
            mLoginByWechatBtn.setOnClickListener {
                checkLogin()
            }
        }
    }

    private fun checkLogin() {
        if (!binding.acceptAgreementView.isChecked) {
            ToastHelper.showToast("请勾选同意用户协议与隐私政策")
            return
        }
        if (LoginClickThrottle.isThrottled()) {
            return
        }
        if (viewModel.isLoggingIn) {
            return
        }
        // The helper is created on the first qualifying tap and reused after that.
        if (wxLoginHelper == null) {
            wxLoginHelper = createWxLoginHelper(this)
        }
        if (!wxLoginHelper!!.isWxInstalled()) {
            ToastHelper.showToast("未安装微信客户端，请安装后重试")
            return
        }
        wxLoginHelper?.startLogin()
    }
    override fun finish() {
        super.finish()
        if (!loginByPhone) {
            LiveEventBus.get<Resource<String>?>("event_login_finish")
                .post(Resource.success("finish"))
        }
    }

    private fun loginSuccess() {
        if (toMakePaintingActivity) {
                RouterFacade.newPostcard("/draw/create")
                    .withString("key_form", "登录成功").navigation(this)
        }
    }

    private fun toLogin(code: String) {
        viewModel.login(code)
    }

    companion object {
        /**
         * Does nothing for a null, finishing or destroyed activity. toMakePaintingActivity
         * defaults to false.
         */
        fun start(context: Activity?, toMakePaintingActivity: Boolean = false) {
            if(context!=null && !context.isFinishing && !context.isDestroyed) {
                val intent = Intent(context, LoginActivity::class.java)
                intent.putExtra("toMakePaintingActivity", toMakePaintingActivity)
                context.startActivity(intent)
            }
        }
    }


    private var wxLoginHelper : WxLoginHelper? = null
    private var loginByPhone = false
}
