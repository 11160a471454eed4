/*
 * Registers LoginActivity under the /app/login route at app startup through Jetpack App Startup,
 * but only when AppInitChecker.shouldInit allows it. CommonInitializer runs first, and an empty
 * string is returned as the component value.
 */
package com.evnelia.user.ui.login

import android.content.Context
import androidx.startup.Initializer
import com.evnelia.common.CommonInitializer
import unnamed.AppInitChecker
import unnamed.Logger
import unnamed.RouterFacade

class LoginInitializer:Initializer<Any> {

    override fun create(context: Context): Any {
        if(AppInitChecker.shouldInit(context)) {
            Logger.logInfo("initializer","LoginInitializer create")
            RouterFacade.registerActivity("/app/login", LoginActivity::class.java)
        }
        return ""
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(CommonInitializer::class.java)
    }

}
