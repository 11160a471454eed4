package com.syteria.aidraw.splash

import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import org.json.JSONObject

/**
 * Keeps a reference to the activity until the first A/B config callback, then unregisters; the
 * activity also unregisters it when destroyed. Every other callback is ignored.
 */
class AbConfigObserver(private val activity: SplashActivity) : IDataObserver {
    override fun onIdLoaded(did: String?, iid: String?, ssid: String?) {
    }

    override fun onRemoteIdGet(
        changed: Boolean,
        oldDid: String?,
        newDid: String?,
        oldIid: String?,
        newIid: String?,
        oldSsid: String?,
        newSsid: String?
    ) {
    }

    override fun onRemoteConfigGet(changed: Boolean, config: JSONObject?) {
    }

    // Loads the splash ad once the remote A/B config arrives, unless it is already loading, then
    // unregisters itself.
    override fun onRemoteAbConfigGet(changed: Boolean, abConfig: JSONObject?) {
        activity.loadAd()
        AppLog.removeDataObserver(this)
    }

    override fun onAbVidsChange(vids: String?, extVids: String?) {
    }
}
