package unnamed

import android.util.Log

/**
 * The app's logger. Callers use several names for the same two levels: debug (log, d, debug,
 * logDebug, logWithTag) and info (info, logInfo), plus error.
 */
object Logger {
    private const val TAG = "Logger"

    fun log(msg: String) = log(TAG, msg)

    fun log(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun d(msg: String) = log(TAG, msg)

    fun debug(tag: String, msg: String?) = log(tag, msg)

    fun logDebug(msg: String) = log(TAG, msg)

    fun logDebug(tag: String, msg: String?) = log(tag, msg)

    fun logWithTag(tag: String, msg: String?) = log(tag, msg)

    fun info(msg: String) = info(TAG, msg)

    fun info(tag: String, msg: String?) {
        Log.i(tag, msg.toString())
    }

    fun logInfo(tag: String, msg: String?) = info(tag, msg)

    fun error(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun logError(msg: String?) = error(msg)
}
