/*
 * Requests one runtime permission at a time for a ComponentActivity through the Activity Result
 * API. register() binds the activity, stores the callback and creates a RequestPermission
 * launcher, so it has to run before requestPermission(), which otherwise only logs an error.
 * requestPermission() answers true at once when the permission is already granted, and otherwise
 * launches the system request whose result reaches the same callback.
 */
package unnamed

import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionHelper {
    private var launcher: ActivityResultLauncher<String>? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var activity: ComponentActivity? = null

    /**
     * 仅在尚未绑定Activity时绑定
     */
    fun attachActivity(activity: ComponentActivity) {
        // Only the first activity is kept; nothing here resets it to null.
        if (isDetached()) {
            this.activity = activity
        }
    }

    fun isDetached(): Boolean {
        return this.activity == null
    }

    /**
     * 判断是否有某项权限，有则回调 true，否则申请权限
     * @param permission 权限
     */
    private fun checkPermission(permission: String, requestFunc: () -> Unit, callback: (isSuccess: Boolean) -> Unit) {
        // With no activity attached nothing is requested and the callback is not called.
        activity?.let {
            if (ContextCompat.checkSelfPermission(it, permission) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                callback(true)
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(it, permission)) {
                // The rationale branch and the plain branch launch the same request; no
                // explanation is shown here.
                requestFunc()
            } else {
                //申请权限
                requestFunc()
            }
        }

    }

    /**
     * 必须先调用register()
     * 申请一个权限
     * @param permission
     */
    fun requestPermission(permission: String) {
        if (launcher == null) {
            Log.e("PermissionUtils", "请先调用 createRequestPermissionLauncher() 方法创建句柄")
            return
        }
        checkPermission(permission, {
            launcher?.launch(permission)
        }, { isSuccess -> callback?.invoke(isSuccess) })
    }

    /**
     * 创建一个句柄，在onCreate方法中调用
     * @param activity 需要是ComponentActivity
     * @param callback 自定义回调
     */
    fun register(activity: ComponentActivity, callback: (isSuccess: Boolean) -> Unit) {
        this.attachActivity(activity)
        this.callback = callback
        // The launcher result goes to the callback passed here, and a denial arrives as false.
        launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback { onPermissionResult(callback, it) })
    }

    private fun onPermissionResult(callback: (isSuccess: Boolean) -> Unit, it: Boolean) {
        if (it) {
            callback(true)
        } else {
            callback(false)
        }
    }

    companion object {

    }
}
