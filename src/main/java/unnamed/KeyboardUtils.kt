package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.evnelia.common.utils.RootViewDeferringInsetsCallback

object KeyboardUtils {
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

object NavigationBarUtils {
    /** Height of the navigation bar from the window's current insets; 0 before they are known. */
    fun getNavBarHeight(activity: Activity): Int =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

    /** Reads the height once the decor view has its insets. */
    fun fetchNavBarHeight(activity: Activity, callback: (Int) -> Unit) {
        activity.window.decorView.post { callback(getNavBarHeight(activity)) }
    }
}

/** Reports the keyboard (IME) height on [root], while it animates and when it settles. */
fun Activity.observeKeyboardHeight(root: View, callback: (Int) -> Unit) {
    val insetsCallback = RootViewDeferringInsetsCallback(
        WindowInsetsCompat.Type.ime(),
        object : RootViewDeferringInsetsCallback.Listener {
            override fun onVisibilityChanged(isVisible: Boolean) {}

            override fun onHeightChanged(height: Int) = callback(height)
        }
    )
    ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback)
    ViewCompat.setWindowInsetsAnimationCallback(root, insetsCallback)
}
