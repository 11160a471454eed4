package com.evnelia.common

import android.content.Context
import androidx.startup.Initializer
import unnamed.Logger

/** The common module, which the draw, login and mine initializers run after. */
class CommonInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Logger.logInfo("initializer", "CommonInitializer create")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
