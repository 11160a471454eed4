package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Whether the app's components are set up in this process: only in the main process, the one
 * named like the package (an unknown name counts as main). What also needs the privacy agreement
 * checks PrivacyManager.isAgreed itself.
 */
object AppInitChecker {
    fun shouldInit(context: Context): Boolean {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
        else (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
