package unnamed

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** True when there is a connected active network; a null context counts as offline. */
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo?.isConnected == true
    }
}

typealias NetworkUtil = NetworkUtils
