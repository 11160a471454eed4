package com.syteria.aidraw.splash

import com.bytedance.applog.AppLog
import com.bytedance.applog.IDataObserver
import org.json.JSONObject

/**
 * Keeps a reference to the activity until the first A/B config callback, then unregisters; the
 * activity also unregisters it when destroyed. Every other callback is ignored.
 */
class AbConfigObserver(private val activity: SplashActivity) : IDataObserver {
    override fun onIdLoaded(p0: String?, p1: String?, p2: String?) {
    }

    override fun onRemoteIdGet(
        p0: Boolean,
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?,
        p5: String?,
        p6: String?
    ) {
    }

    override fun onRemoteConfigGet(p0: Boolean, p1: JSONObject?) {
    }

    // Loads the splash ad once the remote A/B config arrives, unless it is already loading, then
    // unregisters itself.
    override fun onRemoteAbConfigGet(p0: Boolean, p1: JSONObject?) {
        activity.loadAd()
        AppLog.removeDataObserver(this)
    }

    override fun onAbVidsChange(p0: String?, p1: String?) {
    }
}
