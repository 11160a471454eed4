/*
 * Runs the splash screen. It asks SplashViewModel whether the protocol is already agreed, then
 * either loads the splash ad at once through openApp or shows the protocol dialog first. Agreeing
 * in either dialog loads the ad directly, and declining the second dialog finishes the activity.
 * mCanToMain records that routing is allowed, but MainEntryRouter runs only while the activity is
 * resumed; otherwise the next onResume does it. mAdLoading makes loadAd run once per activity,
 * whichever of the view model, the dialogs or the A/B config observer calls it first.
 */
package com.syteria.aidraw.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.selnolix.componentbase.model.AdInfoModel
import com.bytedance.applog.AppLog
import com.comm.regular.RegularConfig
import com.comm.regular.listener.DialogCallback
import com.evnelia.common.widget.ProtocalSecondDialog
import com.quadetia.aidraw.R
import com.library.framework.ui.BaseActivity
import com.syteria.aidraw.databinding.ActivitySplashBinding
import unnamed.AdCallback
import unnamed.AdLoader
import unnamed.JPushHelper
import unnamed.Logger
import unnamed.MainEntryRouter
import unnamed.ProtocolManager
import unnamed.StatHelper
import unnamed.TraceEvent
import unnamed.resolveThemeAttr

class SplashActivity : BaseActivity() {


    private lateinit var mBinding: ActivitySplashBinding
    /**
     * Becomes true once the ad is closed, fails to load, is clicked or has a valid exposure;
     * onResume then routes to main while it is set.
     */
    private var mCanToMain = false
    /**
     * True only between onResume and onPause, so routing never starts while the activity is in the
     * background.
     */
    private var mIsResume = false
    // Set by the first loadAd, so the agree path and the A/B config callback load one ad between
    // them.
    private var mAdLoading = false
    /**
     * Created per activity; it is added only when the first protocol dialog is accepted, and
     * removed again in onDestroy.
     */
    private val mAbConfigObserver = AbConfigObserver(this)

    private val mSplashViewModel: SplashViewModel by viewModels()

    var mDataFrom: String = ""

    override fun initView() {
        // All three link colors take the same theme attribute; nothing is set when regularBean is
        // null.
        RegularConfig.getInstance().regularBean?.apply {
            themeColor =
                resolveThemeAttr(this@SplashActivity, R.attr.colorLinkText)
            normalColor =
                resolveThemeAttr(this@SplashActivity, R.attr.colorLinkText)
            pressColor =
                resolveThemeAttr(this@SplashActivity, R.attr.colorLinkText)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra gives an empty string, which matches no source in
        // shortCutClick.
        mDataFrom = intent?.getStringExtra(KEY_FROM) ?: ""
        Logger.log("SplashActivity data from : $mDataFrom")

        shortCutClick()

        mSplashViewModel.protocol.observe(this){
            // Posting defers the dialog to a later message on the current looper instead of
            // showing it inside the observer callback.
            Handler(Looper.myLooper()!!).post {
                showProtocol()
            }
        }
        mSplashViewModel.openApp.observe(this){
            loadAd()
        }
        // Called after both observers are registered, so whichever event process emits reaches its
        // handler.
        mSplashViewModel.process()
    }

    private fun shortCutClick() {
        if (mDataFrom == FROM_CREATE_DRAW) {
            StatHelper.trackShortcutClick()
            JPushHelper.register()

            TraceEvent.Builder("desktopmenu_vipexperience_click")
                .withPageId("")
                .withEventName("click")
                .withEventType("\u684c\u9762\u83dc\u5355\u4f53\u9a8cVIP\u70b9\u51fb")
                .send()
        }
    }

    private fun routeToMain() {
        // The flag is set even while paused. For example, an ad load error while the activity is
        // in the background routes only when onResume runs again.
        mCanToMain = true
        if (mIsResume) {
            MainEntryRouter().route(this, intent)
        }
    }

    override fun setContentView() {
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    private fun showProtocol() {
        ProtocolManager.showProtocolDialog(this, object : DialogCallback {
            override fun onOkClick(v: View?) {
                // Registered before agreeing; loadAd loads only once, so the remote A/B config
                // arriving later brings no second ad.
                AppLog.addDataObserver(mAbConfigObserver)
                agreeProtocol()
            }

            override fun onNeverClick(v: View?) {
                // Declining the first dialog offers a second one instead of closing right away.
                showSecondDialog()
            }

            override fun onProtocalClick() {
                ProtocolManager.openProtocol(this@SplashActivity)
            }

            override fun onPolicyClick() {
                ProtocolManager.openPolicy(this@SplashActivity)
            }
        })
    }

    private fun showSecondDialog() {
        val secondDialog = ProtocalSecondDialog()
        // The first listener agrees without adding the A/B config observer, and the second
        // finishes the activity.
        secondDialog.setClickListener(
            { agreeProtocol() },
            { finish() },
            { ProtocolManager.openProtocol(this@SplashActivity) },
            { ProtocolManager.openPolicy(this@SplashActivity) }
        )
        secondDialog.show(supportFragmentManager, "protocal_dialog")
    }

    private fun agreeProtocol() {
        // openApp is never emitted on this path, so the ad is loaded directly here.
        mSplashViewModel.agreeProtocol()
        loadAd()
    }


    override fun onResume() {
        super.onResume()
        mIsResume = true
        // Picks up routing that was allowed while paused, such as after an ad click set
        // mCanToMain.
        if (mCanToMain) {
            routeToMain()
        }
    }

    override fun onPause() {
        super.onPause()
        mIsResume = false
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLog.removeDataObserver(mAbConfigObserver)
    }

    internal fun loadAd() {
        if (mAdLoading) return
        mAdLoading = true
        AdLoader.loadSplashAd(
            "matrixdream_start_cold_mixed",
            object : AdCallback() {
                override fun onAdLoaded(adInfo: AdInfoModel?) {
                    super.onAdLoaded(adInfo)
                    // A null adInfo shows nothing.
                    adInfo?.showSplashAd(mBinding.adFrameLayout)
                }

                override fun onAdClose(adInfo: AdInfoModel?) {
                    super.onAdClose(adInfo)
                    routeToMain()
                }

                override fun onAdLoadError(code: String?, message: String?) {
                    super.onAdLoadError(code, message)
                    routeToMain()
                }

                override fun onAdClick(adInfo: AdInfoModel?) {
                    super.onAdClick(adInfo)
                    // Click and valid exposure only allow routing; the routing itself happens on
                    // the next onResume.
                    mCanToMain = true
                }

                override fun onAdExposure(adInfo: AdInfoModel?) {
                    super.onAdExposure(adInfo)
                    if (AdLoader.isValidExposure(adInfo)) {
                        mCanToMain = true
                    }
                }
            })
    }

    companion object {
        private const val KEY_FROM = "key_from"

        const val FROM_CREATE_DRAW = "create_draw"

        fun createIntent(
            context: Context,
            from: String
        ): Intent {
            // NEW_TASK lets callers without an activity context start this screen, and the
            // key_from extra becomes mDataFrom in initData.
            return Intent(Intent.ACTION_MAIN, null, context, SplashActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                    putExtra(KEY_FROM, from)
                }
        }
    }
}
