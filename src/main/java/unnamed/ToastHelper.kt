package unnamed

import android.widget.Toast

/**
 * Short toasts over the application context. show, showToast, toastNormal and showErrorToast are
 * one toast under the names the callers use; [instance] serves the Java-style callers.
 */
object ToastHelper {
    val instance: ToastHelper
        get() = this

    fun show(msg: String?) {
        Toast.makeText(AppContextHolder.getContext(), msg.orEmpty(), Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String?) = show(msg)

    fun toastNormal(msg: String?) = show(msg)

    fun showErrorToast(msg: String?) = show(msg)
}
