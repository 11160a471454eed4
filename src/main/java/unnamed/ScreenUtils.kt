/*
 * Static helpers for screen size, dp-to-pixel conversion and status bar height. The context-taking
 * width goes through the window manager's default display, while the no-argument width and height
 * and the density read Resources.getSystem() metrics.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

class ScreenUtils {
  companion object {
    @SuppressLint("NewApi")
    private fun getDisplayMetrics(context: Context): DisplayMetrics? {
      // When the window manager reports no default display, the new DisplayMetrics is returned as
      // constructed, without being filled in.
      val displayMetrics = DisplayMetrics()
      val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
      if (windowManager.defaultDisplay != null) {
        windowManager.defaultDisplay.getMetrics(displayMetrics)
      }
      return displayMetrics
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
      val displayMetrics = getDisplayMetrics(context)
      return displayMetrics?.widthPixels ?: 0
    }

    /**
     * dp to px
     */
    fun dpToPx(dpValue: Float): Int {
      val density = Resources.getSystem().displayMetrics.density
      // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
      // + 0.5 = 28.0, so 28.
      return (dpValue * density + 0.5f).toInt()
    }

    /** Screen width and height from the system metrics, for callers without a context. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
      val res = context.resources
      val id = res.getIdentifier("status_bar_height", "dimen", "android")
      // getIdentifier gives 0 when the android package has no such dimen, and 0 is then returned.
      return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
  }
}
