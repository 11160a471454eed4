/*
 * A Jetpack App Startup initializer that registers VipRightsActivity under the "/mine/vipRights"
 * route, only when AppInitChecker allows it.
 */
package com.evnelia.module.mine

import android.content.Context
import androidx.startup.Initializer
import com.evnelia.common.CommonInitializer
import unnamed.AppInitChecker
import unnamed.Logger
import unnamed.RouterFacade

class MineInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        if (AppInitChecker.shouldInit(context)) {
            Logger.info("initializer", "MineInitializer create")
            RouterFacade.registerActivity("/mine/vipRights", VipRightsActivity::class.java)
        }
        return ""
    }

    /**
     * Listing CommonInitializer makes App Startup create it before this initializer.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>?>?> {
        return mutableListOf(CommonInitializer::class.java)
    }
}
