/*
 * Decides at splash start whether the protocol dialog is needed, and starts the setup that follows
 * agreement. process emits exactly one event to SplashActivity. fetchConfig and checkIsVip run
 * only after agreement: either at once in process, or later in agreeProtocol.
 */
package com.syteria.aidraw.splash

import androidx.lifecycle.ViewModel
import com.library.framework.vm.SingleLiveEvent
import com.nn.router.Scheme
import com.syteria.aidraw.MyApplication
import unnamed.ActivityTracker
import unnamed.AppContextHolder
import unnamed.AppStartup
import unnamed.FeedbackRepository
import unnamed.ProtocolManager
import unnamed.RouterFacade
import unnamed.VipManager

class SplashViewModel : ViewModel() {

    /**
     * process emits exactly one of these: protocol while acceptance is pending, or openApp after
     * config loading starts.
     */
    val protocol = SingleLiveEvent<String>()
    val openApp = SingleLiveEvent<String>()

    private fun loadConfig() {
        fetchConfig()
        checkIsVip()
    }

    /**
     * Differs from loadConfig only by emitting openApp, which the activity answers with loadAd.
     */
    private fun loadConfigAndOpenApp() {
        fetchConfig()
        checkIsVip()
        openApp.value = ""
    }

    fun process() {
        if (AppStartup.isProtocolAgreed()) {
            loadConfigAndOpenApp()
        } else {
            protocol.value = "show protocol"
        }
    }

    /**
     * With the default null callback, no caller is notified when the config arrives.
     */
    private fun fetchConfig(callback: (() -> Unit)? = null) {
        FeedbackRepository().observeConfig(callback)
    }

    private fun checkIsVip() {
        // VIP users get the ActivityTracker service turned off; nothing happens if the service
        // lookup returns null.
        if (VipManager.isVip()) {
            RouterFacade.getService(ActivityTracker::class.java)?.setEnabled(false)
        }
    }

    fun agreeProtocol() {
        // Acceptance is recorded before the deferred application init and the config loading run.
        ProtocolManager.acceptProtocol()
        (AppContextHolder.getApp() as MyApplication).initDeferred()
        loadConfig()
    }

    fun genDeepLinkByLink(link: String): String {
        // An unparsable link gives an empty string; otherwise the link comes back unchanged.
        val scheme = Scheme.parse(link) ?: return ""

        val platform = scheme.getParam("source")
        val transParams = scheme.getParam("pageId")
        return link
    }

    fun genDeepLinkByPush(data: String): String {
        if (data.isNotEmpty()) {
        }
        return ""
    }


}
