/*
 * Gathers the extensions the screens share: throttled and tracked click handling, edge-to-edge
 * window setup with inset handling, Glide loading with one default image, an image switch, and a
 * PictureSelector gallery launcher. Most act on the receiver at once, while observeWindowInsets
 * and applyInsetsToContent register callbacks that run on each insets pass. applyStatusBarStyle
 * stops the decor from fitting system windows, so content then lies under the bars unless one of
 * the inset helpers supplies the padding.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageSwitcher
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R
import com.evnelia.common.utils.RootViewDeferringInsetsCallback
import com.google.android.material.internal.ViewUtils
import com.library.framework.ui.BaseActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

fun View.setDebouncedClickListener(
    delay: Long = 800L,
    callback: (View) -> Unit
) {
    // The tap is tracked even when throttled. The callback runs only if isFastClick(delay) returns
    // false; the default delay is 800 ms.
    setOnClickListener { view ->
        throttledClick(delay, callback, view)
    }
}

private fun throttledClick(delay: Long, callback: (View) -> Unit, view: View) {
    Tracker.onClick(view)
    if (!DebounceThrottle.isFastClick(delay)) {
        callback(view)
    }
}

fun BaseActivity.applyStatusBarStyle(isDark: Boolean = false) {
    // 让系统不自动为根视图添加填充
    WindowCompat.setDecorFitsSystemWindows(this.window, false)
    // The decor no longer pads for the status bar, so a transparent bar lets the content drawn
    // beneath it show through.
    this.window.statusBarColor = Color.TRANSPARENT
    // 设置导航栏颜色
    this.window.navigationBarColor = Color.BLACK

    val contentView = findViewById<View>(android.R.id.content)
    // Setting the light appearance to true gives dark bar icons, so isDark true suits a light
    // background. If no controller is found for the content view, only the colours above change.
    ViewCompat.getWindowInsetsController(contentView)?.let {
        // 设置状态栏文字颜色
        it.isAppearanceLightStatusBars = isDark
        // 设置导航栏按钮样式
        it.isAppearanceLightNavigationBars = isDark
    }
}

fun AppCompatActivity.observeWindowInsets(
    root: View,
    onVisibilityChanged: ((Boolean) -> Unit)? = null,
    callback: (Int) -> Unit
) {
    // Handles status bar insets only. The same object is both the insets listener and the
    // animation callback, so it sees static insets and animated changes.
    val insetsCallback = RootViewDeferringInsetsCallback(
        WindowInsetsCompat.Type.statusBars(),
        object : RootViewDeferringInsetsCallback.Listener {
            // A null onVisibilityChanged turns visibility changes into no-ops, while height
            // changes still reach callback.
            override fun onVisibilityChanged(isVisible: Boolean) {
                onVisibilityChanged?.invoke(isVisible)
            }

            override fun onHeightChanged(height: Int) {
                callback(height)
            }
        }
    )
    // Both registrations go on root, and each replaces any listener or animation callback root
    // already had.
    ViewCompat.setOnApplyWindowInsetsListener(root, insetsCallback)
    ViewCompat.setWindowInsetsAnimationCallback(root, insetsCallback)
}

@SuppressLint("RestrictedApi")
fun AppCompatActivity.applyInsetsToContent() {
    // The padding starts from the view's padding recorded at registration, so repeated inset
    // passes do not stack.
    ViewUtils.doOnApplyWindowInsets(
        findViewById<View>(android.R.id.content)
    ) { view, insets, padding ->
        applyInsetPadding(view, insets, padding)
    }
}

/**
 * Only the bottom, left and right insets are added; the top padding keeps its recorded value.
 */
@SuppressLint("RestrictedApi")
private fun applyInsetPadding(
    view: View, insets: WindowInsetsCompat, padding: ViewUtils.RelativePadding
): WindowInsetsCompat {
    // 底部加上系统窗口的底部Inset
    padding.bottom += insets.systemWindowInsetBottom

    // 获取当前布局方向
    val isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

    // 获取左右Inset值
    val leftInset = insets.systemWindowInsetLeft
    val rightInset = insets.systemWindowInsetRight

    // 根据RTL/LTR方向设置padding
    if (isRtl) {
        // Start is the right edge in RTL, so the insets swap sides. For example, an RTL view
        // recorded with start 16 and end 8, under insets left 0 and right 24, ends with start 40
        // and end 8.
        padding.start += rightInset
        padding.end += leftInset
    } else {
        padding.start += leftInset
        padding.end += rightInset
    }

    // 应用调整后的padding
    padding.applyToView(view)

    // The insets are returned unconsumed, so child views still receive them.
    return insets
}

/**
 * When context is an activity, Glide.with binds the request to its lifecycle, so the load stops
 * when that activity is destroyed.
 */
fun ImageView.loadImage(url: String?, @DrawableRes defaultIcon: Int = R.drawable.ic_default_ai) {
    Glide.with(context).load(url).apply(defaultImageOptions(defaultIcon)).into(this)
}

fun ImageView.loadImageRes(@DrawableRes resId: Int, @DrawableRes defaultIcon: Int = R.drawable.ic_default_ai) {
    Glide.with(context).load(resId).apply(defaultImageOptions(defaultIcon)).into(this)
}

fun ImageView.loadImageFile(file: File, @DrawableRes defaultIcon: Int = R.drawable.ic_default_ai) {
    Glide.with(context).load(file).apply(defaultImageOptions(defaultIcon)).into(this)
}

/**
 * Glide does not transform placeholders, so the default image shows uncropped until the url loads.
 */
fun ImageView.loadCircleImage(url: String, @DrawableRes defaultIcon: Int = R.drawable.ic_default_ai) {
    Glide.with(context).load(url).circleCrop().apply(defaultImageOptions(defaultIcon)).into(this)
}

fun ImageView.loadRoundedImage(
    file: File,
    radius: Int = 4,
    @DrawableRes defaultIcon: Int = R.drawable.ic_default_ai
) {
    Glide.with(context).load(file).circleCrop()
        .transform(RoundedCorners(radius))
        .apply(defaultImageOptions(defaultIcon))
        .into(this)
}

/**
 * 占位图、空地址和加载失败时都使用同一张默认图
 */
fun defaultImageOptions(@DrawableRes defaultIcon: Int = R.drawable.ic_default_ai): RequestOptions {
    return RequestOptions()
        .placeholder(defaultIcon)
        .fallback(defaultIcon)
        .error(defaultIcon)
}

/**
 * nextView is the switcher's hidden child, so loading into it before showNext makes the transition
 * land on the view that receives the new image.
 */
fun ImageSwitcher.switchImage(url: String) {
    (nextView as? ImageView)?.loadImage(url)
    // The next view is shown even if it is not an ImageView and nothing was loaded into it.
    showNext()
}

/**
 * By default this opens an images-only gallery with no camera tile and up to 3 picks; selectedList
 * marks media already chosen as selected when the gallery opens.
 */
fun Context.openImagePicker(
    isDisplayCamera: Boolean = false,
    maxSelectNum: Int = 3,
    selectedList: List<LocalMedia> = ArrayList(),
    callback: ((ArrayList<LocalMedia>) -> Unit)? = null
) {
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .isDisplayCamera(isDisplayCamera)
        .setMaxSelectNum(maxSelectNum)
        .setSelectedData(selectedList)
        .setImageEngine(SelectorImageEngine.createEngine())
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // 没有选中时回调空列表
                if (!result.isNullOrEmpty()) {
                    callback?.invoke(result)
                } else {
                    callback?.invoke(ArrayList())
                }
            }

            // Cancelling reports nothing: callback runs only from onResult.
            override fun onCancel() {}
        })
}

fun Context.getColorCompat(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Each call wraps the activity in a new ActivityHelper; nothing is cached.
 */
fun BaseActivity.activityHelper(): ActivityHelper {
    return ActivityHelper(this)
}
