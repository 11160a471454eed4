/*
 * Maps route paths to activity classes and service interface names to implementation classes, and
 * creates service instances on demand. Instances are cached behind soft references, so the
 * collector may drop them and a later lookup builds a fresh one through the no-argument
 * constructor.
 */
package unnamed

import android.app.Activity
import androidx.collection.ArrayMap
import com.nn.router.Dispatch
import com.nn.router.Postcard
import java.lang.ref.SoftReference

object ServiceRouter {
    val activityRegistry = HashMap<String, Class<out Activity>>()
    val serviceRegistry = HashMap<String, Class<out Service>>()
    val serviceInstances = ArrayMap<String, SoftReference<Service>>()
    val dispatchRegistry = ArrayMap<String, Class<out Dispatch>>()
    fun registerActivity(path: String, clazz: Class<out Activity>) {
        RouterLog.log("register activity path:" + path + " clazz:" + clazz.name)
        activityRegistry[path] = clazz
    }

    fun <T> getService(clazz: Class<T>): T? {
        val className = clazz.name
        // Lookups are keyed by class name, so the class passed here must be the interface given
        // first to registerService.
        if (!serviceRegistry.containsKey(className)) throw IllegalArgumentException("forgot register provider impl clazz [$className] ?")
        var ref = serviceInstances.get(className)
        var service: Service? = ref?.get()
        if (service != null) {
            return service as T
        }
        try {
            val c = serviceRegistry[className]
            service = c!!.newInstance()
            ref = SoftReference(service)
            serviceInstances[className] = ref
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return service as T?
    }

    fun registerService(clazz: Class<out Service>, implClazz: Class<out Service>) {
        RouterLog.log("register service clazz:" + clazz.simpleName + " impl:" + implClazz.name)
        val className = clazz.name
        serviceRegistry[className] = implClazz
    }

    fun newPostcard(path: String): Postcard {
        return Postcard(path)
    }
}
