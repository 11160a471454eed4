/*
 * Installs a MaterialToolbar as an activity's action bar and offers chainable setters for it.
 * ToolbarBuilder gathers the root view, a wrapper layout and an insets flag. build copies them
 * into a new helper and calls setup, which uses the root's own toolbar or wraps the root in the
 * layout, sets the content view and action bar, and handles edge-to-edge drawing. Setters act on
 * the toolbar found in setup; setTitle goes through the support action bar instead.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import com.evnelia.common.R
import com.google.android.material.appbar.MaterialToolbar

class ToolbarHelper(private val activity: AppCompatActivity) {

  @LayoutRes
  private var layoutRes: Int = 0
  private var toolbar: MaterialToolbar? = null
  private lateinit var content: View
  private var decorFitsSystemWindows = true

  /**
   * Falls back to 25dp when the system dimen is missing or zero: at density 3 that is 75 + 0.5 =
   * 75.5, truncated to 75 pixels.
   */
  private fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0

    // 如果通过系统 API 获取不到，使用默认值
    return if (statusBarHeight == 0) {
      val density = resources.displayMetrics.density
      (25 * density + 0.5f).toInt() // 默认状态栏高度约 25dp
    } else {
      statusBarHeight
    }
  }


  private fun setup() {
    toolbar = content.findViewById(R.id.toolbar)
    val finalView: View
    // A root that already holds R.id.toolbar is used as is. Otherwise the root is added into the
    // inflated wrapper layout, reusing the layout params of android.R.id.content, and the toolbar
    // is looked up in the wrapper. The cast throws if the wrapper's root is not a ViewGroup.
    if (toolbar != null) {
      finalView = content
    } else {
      finalView = LayoutInflater.from(activity).inflate(layoutRes, null) as ViewGroup
      finalView.addView(
        content,
        activity.findViewById<View>(android.R.id.content).layoutParams
      )
      toolbar = finalView.findViewById(R.id.toolbar)
    }
    // Fails fast when neither the root nor the wrapper provides a view with id toolbar.
    if (toolbar == null) {
      throw IllegalArgumentException("please check content has a Toolbar id is toolbar?")
    }
    activity.setContentView(finalView)
    activity.setSupportActionBar(toolbar)

    // 设置是否使用填充系统窗口的WindowInsets
    WindowCompat.setDecorFitsSystemWindows(activity.window, decorFitsSystemWindows)
    // Content is drawn behind the system bars here, so both bars are made transparent. The status
    // bar height is added to the toolbar's existing top padding so that its contents sit below the
    // status bar.
    if (!decorFitsSystemWindows) {
      // 设置状态栏和导航栏透明
      activity.window.statusBarColor = Color.TRANSPARENT
      activity.window.navigationBarColor = Color.TRANSPARENT

      // 调整Toolbar顶部间距以适应状态栏
      toolbar!!.setPadding(
        toolbar!!.paddingLeft,
        toolbar!!.paddingTop + activity.getStatusBarHeight(),
        toolbar!!.paddingRight,
        toolbar!!.paddingBottom
      )

    }
  }

  /**
   * 设置Toolbar可见性
   */
  fun setVisibility(visibility: Int): ToolbarHelper {
    toolbar?.let {
      it.visibility = visibility
    }
    return this
  }

  /**
   * 直接设置导航图标
   * @param drawable 图标Drawable
   */
  fun setNavigationIcon(drawable: Drawable?): ToolbarHelper {
    toolbar?.let {
      it.navigationIcon = drawable
    }
    return this
  }

  /**
   * 通过资源ID设置导航图标
   * @param iconRes 图标资源ID
   */
  fun setNavigationIconRes(@DrawableRes iconRes: Int): ToolbarHelper {
    val drawable = AppCompatResources.getDrawable(activity, iconRes)
    return setNavigationIcon(drawable)
  }
  /**
   * Returns Unit rather than the helper, so it ends a call chain.
   */
  fun setNavigationBarColor(@ColorInt color: Int) {
    activity.window.navigationBarColor = color
  }
  /**
   * 设置标题文字颜色
   * @param color 颜色值
   */
  fun setTitleTextColor(@ColorInt color: Int): ToolbarHelper {
    toolbar?.setTitleTextColor(color)
    return this
  }

  /**
   * 设置背景颜色
   * @param color 颜色值
   */
  fun setBackgroundColor(@ColorInt color: Int): ToolbarHelper {
    toolbar?.setBackgroundColor(color)
    return this
  }


  /**
   * Goes through supportActionBar, which wraps this toolbar only after setSupportActionBar in
   * setup; before that, the call does nothing.
   */
  fun setTitle(title: CharSequence): ToolbarHelper {
    activity.supportActionBar?.title = title
    return this
  }

  /**
   * 设置标题居中
   */
  fun setTitleCentered(centered: Boolean): ToolbarHelper {
    toolbar?.setTitleCentered(centered)
    return this
  }

  /**
   * 设置导航图标点击事件
   */
  fun setNavigationOnClickListener(listener: View.OnClickListener?): ToolbarHelper {
    toolbar?.setNavigationOnClickListener(listener)
    return this
  }


  class ToolbarBuilder(private val root: View) {
    @LayoutRes
    private var layoutRes = R.layout.base_title_layout
    //是否使用填充系统窗口的WindowInsats当setDecorFitsSystemWindows(false)，会让应用的主题内容占用状态栏和虚拟导航栏的空间
    private var decorFitsSystemWindows = true

    /**
     * Fields are assigned before setup because setup reads the lateinit content and the layout and
     * insets settings.
     */
    fun build(activity: AppCompatActivity): ToolbarHelper {
      val helper = ToolbarHelper(activity)
      helper.layoutRes = layoutRes
      helper.content = root
      helper.decorFitsSystemWindows = decorFitsSystemWindows
      helper.setup()
      return helper
    }

    fun setDecorFitsSystemWindows(decorFitsSystemWindows: Boolean): ToolbarBuilder {
      this.decorFitsSystemWindows = decorFitsSystemWindows
      return this
    }

    fun setLayoutRes(@LayoutRes titleLayout: Int): ToolbarBuilder {
      this.layoutRes = titleLayout
      return this
    }

  }
}
