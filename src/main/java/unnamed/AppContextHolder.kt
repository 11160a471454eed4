/*
 * Serves the application, as Application or as Context, and the version name from the Builder
 * given to initialize. Any getter called before initialize throws, because the lateinit builder is
 * still unset. Builder's setters return the builder for chaining. Channel, version code, debug and
 * params are stored, but only code in the same module can read them.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.collection.ArrayMap

/** The application and its build facts, set once at start by MyApplication. */
object AppContextHolder {
    private lateinit var builder: Builder

    fun initialize(builder: Builder) {
        this.builder = builder
    }

    fun getApp(): Application = builder.app

    fun getContext(): Context = builder.app

    fun getVersionName(): String = builder.versionName

    class Builder(val app: Application) {
        internal var channel = ""
        internal var versionCode = 0
        internal var versionName = ""
        internal var debug = false
        internal var params = ArrayMap<String, String>()

        fun setChannel(channel: String) = apply { this.channel = channel }
        fun setVersionCode(code: Int) = apply { versionCode = code }
        fun setVersionName(name: String) = apply { versionName = name }
        fun setDebug(debug: Boolean) = apply { this.debug = debug }
        fun setParams(params: ArrayMap<String, String>) = apply { this.params = params }
    }
}
