/*
 * Registers a single default-network callback on the first addListener call and relays its
 * onAvailable and onLost to every listener, posted to the main looper. The watching flag stops
 * later calls from registering again. The copy-on-write list lets listeners be added while a
 * posted loop is iterating.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/** Tells its listeners, on the main thread, when the default network comes and goes. */
object ConnectionManager {
    private val listeners = CopyOnWriteArrayList<Connection.Listener>()
    private var watching = false

    fun addListener(listener: Connection.Listener) {
        listeners.addIfAbsent(listener)
        if (watching) return
        watching = true
        val main = Handler(Looper.getMainLooper())
        // Reads the context from AppContextHolder, so initialize must have run before the first
        // listener is added.
        val manager = AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                main.post { listeners.forEach { it.onConnected() } }
            }

            override fun onLost(network: Network) {
                main.post { listeners.forEach { it.onDisconnected() } }
            }
        })
    }
}
