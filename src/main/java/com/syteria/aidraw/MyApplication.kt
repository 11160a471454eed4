/*
 * Sets up app-wide services when the process starts. onCreate opens the "ai_matrix_kv" preference
 * store and then calls initApp. initApp configures AppContextHolder and, only in a process
 * AppInitChecker accepts, initializes feature modules, pre-initializes SDKs and registers routes.
 * Work gated on privacy consent, covering push, logging, the connection listener and stats, is
 * grouped in initDeferred. That method runs from initApp only when PrivacyManager.isAgreed() is
 * true. The preference store is opened first because the connection listener reads a flag from it.
 */
package com.syteria.aidraw

import android.app.Application
import androidx.collection.ArrayMap
import androidx.startup.AppInitializer
import com.evnelia.module.draw.DrawInitializer
import com.evnelia.module.mine.MineInitializer
import com.evnelia.user.ui.login.LoginInitializer
import com.syteria.aidraw.home.MainActivity
import unnamed.ActivityTracker
import unnamed.ActivityTrackerImpl
import unnamed.AnalyticsInitializer
import unnamed.AppContextHolder
import unnamed.AppInitChecker
import unnamed.ChannelUtils
import unnamed.Connection
import unnamed.ConnectionManager
import unnamed.Logger
import unnamed.LongPreferenceStore
import unnamed.PrivacyManager
import unnamed.PushDelegate
import com.syteria.aidraw.PushTokenListener
import unnamed.RouterFacade
import unnamed.AppLogInitializer
import unnamed.StatsInitializer
import unnamed.PushInitializer

class MyApplication:Application() {
    fun initApp() {
       // Built before any other step, with the channel resolved from this app and the version and
       // params fixed here.
       AppContextHolder.initialize(
           AppContextHolder.Builder(this)
            .setChannel(ChannelUtils.getChannel(this))
            .setVersionCode(38)
            .setVersionName("1.7.040")
            .setDebug(false)
            .setParams(ArrayMap<String, String>().apply {
                put("applicationId", "com.quadetia.aidraw")
                put("oss", "com.quadetia.aidraw")
            })
       )
        // When shouldInit returns false, the process gets only the context holder and nothing
        // below.
        val isMainProcess: Boolean = AppInitChecker.shouldInit(this)
        if (isMainProcess) {
            // Each initializer is run explicitly, in this order, instead of being discovered.
            val appInitializer = AppInitializer.getInstance(this)
            appInitializer.initializeComponent(LoginInitializer::class.java)
            appInitializer.initializeComponent(MineInitializer::class.java)
            appInitializer.initializeComponent(DrawInitializer::class.java)
            PrivacyManager.setup(null)
            AppLogInitializer.preInit(this)
            PushInitializer.preInit(this)
            AnalyticsInitializer.initialize()
            registerRoutes()
            StatsInitializer.preInit(this)
            // The pre-init calls above always run in an accepted process, while full
            // initialization waits for consent.
            if (PrivacyManager.isAgreed()) {
                initDeferred()
            }
        }
    }

    fun initDeferred() {
        PushInitializer.init(this)
        AppLogInitializer.init(this)
        registerConnectionListener()
        StatsInitializer.init(this, ChannelUtils.getChannel(this))
        initPush()
    }

    /**
     * 注册路由组件
     */
    fun registerRoutes() {
        RouterFacade.registerService(ActivityTracker::class.java, ActivityTrackerImpl::class.java)
        RouterFacade.registerActivity("/app/main", MainActivity::class.java)
    }

    override fun onCreate() {
        super.onCreate()
        LongPreferenceStore.init(this, "ai_matrix_kv")
        initApp()
        // With consent, initPush is reached both here and earlier through initDeferred inside
        // initApp.
        if (PrivacyManager.isAgreed()) {
            initPush()
        }
    }

    fun registerConnectionListener() {
        ConnectionManager.addListener(object : Connection.Listener {
            override fun onConnected() {
                // A missing key reads as false, so refresh happens only after the flag has been
                // stored as true.
                if (LongPreferenceStore.getBoolean("sp_vip_check", false)) {
                    // The safe call skips the refresh if no ActivityTracker service is found;
                    // registerRoutes registers one.
                    RouterFacade.getService(ActivityTracker::class.java)?.refresh(false)
                }
            }

            override fun onDisconnected() {
                super.onDisconnected()
            }
        })
    }

    /**
     * The optional callback runs after each received token is logged.
     */
    fun initPush(callback: (() -> Unit)? = null) {
        PushDelegate.setTokenListener(object : PushTokenListener {
            override fun onReceiveToken(device: String?, token: String?) {
                Logger.log("JPushDelegate", "receiveToken:" + token)
                callback?.invoke()
            }
        })
    }
}
