/*
 * App Startup initializer that logs and registers the draw module's create and detail activities
 * with RouterFacade under two route paths. It does this only when AppInitChecker.shouldInit allows
 * it. Declaring CommonInitializer as a dependency makes App Startup run that initializer first.
 */
package com.evnelia.module.draw

import android.content.Context
import androidx.startup.Initializer
import com.evnelia.common.CommonInitializer
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import unnamed.AppInitChecker
import unnamed.Logger
import unnamed.RouterFacade

class DrawInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        // When shouldInit returns false, this call registers no routes.
        if(AppInitChecker.shouldInit(context)){
            Logger.logInfo("initializer", "DrawInitializer create")
            RouterFacade.registerActivity("/draw/create", MakePaintingActivity::class.java)
            RouterFacade.registerActivity("/draw/detail", DrawDetailActivity::class.java)
        }
        return ""
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        val dependencies = mutableListOf<Class<out Initializer<*>>>()
        // 添加依赖，确保 DrawInitializer 在 CommonInitializer 之后初始化
        dependencies.add(CommonInitializer::class.java)
        return dependencies
    }
}
