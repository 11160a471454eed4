/*
 * Static entry points that pass every call unchanged to ServiceRouter, so callers register
 * activities and service implementations and fetch services without touching the router's maps.
 */
package unnamed

import android.app.Activity
import com.nn.router.Postcard

object RouterFacade {
    @JvmStatic
    fun <T : Service?> getService(clazz: Class<T>): T? {
        return ServiceRouter.getService(clazz)
    }

    fun registerActivity(path: String, clazz: Class<out Activity>) {
        ServiceRouter.registerActivity(path, clazz)
    }

    fun registerService(clazz: Class<out Service>, impClazz: Class<out Service>) {
        ServiceRouter.registerService(clazz, impClazz)
    }

    fun newPostcard(path: String): Postcard {
        return ServiceRouter.newPostcard(path)
    }
}
