package unnamed

import android.content.Context
import android.content.pm.PackageManager

object ChannelUtils {
    /** The app's distribution channel: the manifest meta-data CHANNEL, else "official". */
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL") ?: "official"
    }
}
