/*
 * Builds a title bar from a bound layout with a back button, logo, centre title, action image and
 * action text, configured from XML attributes in init and later through the public setters. Clicks
 * on the back image, action image and action text are reported to Tracker, then forwarded to the
 * lambdas stored by setCallbacks. Once attached, a posted task sets a top margin equal to the
 * status bar height if the parent is one of six layout types.
 */
package com.evnelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R
import com.evnelia.common.databinding.TitleViewBinding
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.getColorCompat

/**
 *   ClassName TitleView
 *   标题栏
 */
class TitleView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private val binding = TitleViewBinding.inflate(LayoutInflater.from(context))
    private var backCallback: (() -> Unit)? = null
    private var actionTextCallback: (() -> Unit)? = null
    private var actionCallback: (() -> Unit)? = null

    init {
        // Added without explicit layout params, so the frame's default params apply to the
        // inflated root instead of those of its XML root.
        addView(binding.root)
        // All attributes are read and the TypedArray is recycled before any setter runs; each
        // visibility flag defaults to true when absent, and mode defaults to 0.
        val ta = context.obtainStyledAttributes(attr, R.styleable.TitleView)
        val containerVisible = ta.getBoolean(R.styleable.TitleView_centerVisible, true)
        val actionVisible = ta.getBoolean(R.styleable.TitleView_actionVisible, true)
        val logoActionVisible = ta.getBoolean(R.styleable.TitleView_logoActionVisible, true)
        val backActionVisible = ta.getBoolean(R.styleable.TitleView_backActionVisible, true)
        val centerTitle = ta.getText(R.styleable.TitleView_centerTitle)
        val mode = ta.getInt(R.styleable.TitleView_mode, 0)
        ta.recycle()

        // 按顺序配置
        setContainerVisible(containerVisible)
        setActionVisible(actionVisible)
        // Only applied when centerTitle is set, so otherwise the layout's own text stays.
        centerTitle?.toString()?.let { setTitleText(it) }
        setBackVisible(backActionVisible)
        setLogoVisible(logoActionVisible)
        Logger.log("mode : $mode")
        // 默认切换为白色
        when (mode) {
            // Mode 0, also the value when the attribute is missing, picks white; mode 1 and any
            // other value, such as 2, pick black.
            1 -> setBlackTheme()
            0 -> setWhiteTheme()
            else -> setBlackTheme()
        }
        // Besides wiring clicks, this makes the root background transparent, replacing any
        // background from the inflated layout.
        setupClickListeners()
        // Must be posted: during init the parent is still null, and applyStatusBarMargin would
        // fall through to its empty branch.
        postMarginAdjust()
    }

    private fun setupClickListeners() {
        binding.ivTitleBack.setOnClickListener { onBackClick(it) }
        binding.ivTitleAction.setOnClickListener { onActionClick(it) }
        binding.tvTitleActionText.setOnClickListener { onActionTextClick(it) }
        setBackground(android.R.color.transparent)
    }

    /**
     * The click is reported to Tracker first; with no callback stored, it is only tracked.
     */
    private fun onBackClick(view: View) {
        Tracker.onClick(view)
        backCallback?.invoke()
    }

    private fun onActionClick(view: View) {
        Tracker.onClick(view)
        actionCallback?.invoke()
    }

    private fun onActionTextClick(view: View) {
        Tracker.onClick(view)
        actionTextCallback?.invoke()
    }

    /**
     * Can be called again after the view is re-parented; repeated runs give the same top margin
     * because setMargins overwrites rather than adds.
     */
    fun postMarginAdjust() {
        post {
            applyStatusBarMargin()
        }
    }

    /**
     * Sets all four margins, so any left, right or bottom margin from XML becomes 0 and the top
     * one equals ScreenUtils.getStatusBarHeight taken as pixels, e.g. 63 gives topMargin 63. Any
     * other parent type leaves the params untouched.
     */
    private fun applyStatusBarMargin() {
        // 按父布局类型设置顶部状态栏边距
        when {
            parent is ConstraintLayout -> {
                val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
                setLayoutParams(layoutParams)
            }
            // LinearLayoutCompat extends ViewGroup, not LinearLayout, so it needs its own branch
            // and params type.
            parent is androidx.appcompat.widget.LinearLayoutCompat -> {
                val layoutParams = layoutParams as androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
                setLayoutParams(layoutParams)
            }
            parent is LinearLayout -> {
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
                setLayoutParams(layoutParams)
            }
            parent is FrameLayout -> {
                val layoutParams = layoutParams as FrameLayout.LayoutParams
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
                setLayoutParams(layoutParams)
            }
            parent is RelativeLayout -> {
                val layoutParams = layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
                setLayoutParams(layoutParams)
            }
            parent is CoordinatorLayout -> {
                val layoutParams = layoutParams as CoordinatorLayout.LayoutParams
                layoutParams.setMargins(0, ScreenUtils.getStatusBarHeight(context), 0, 0)
                setLayoutParams(layoutParams)
            }
            else -> {
            }
        }
    }

    /**
     * 回调
     */
    fun setCallbacks(
        back: (() -> Unit)? = null,
        vip: (() -> Unit)? = null,
        openDraw: (() -> Unit)? = null
    ) {
        // Each call replaces all three callbacks: vip drives the action image and openDraw the
        // action text, and an omitted argument clears the earlier callback to null.
        this.backCallback = back
        this.actionCallback = vip
        this.actionTextCallback = openDraw
    }

    /**
     * 设置单个action是否显示
     */
    fun setActionVisible(visible: Boolean) {
        // GONE here matches isVisible = false in the other setters, so hidden parts take no space.
        binding.ivTitleAction.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * 设置单个action text是否显示
     */
    fun setActionTextVisible(visible: Boolean) {
        binding.tvTitleActionText.isVisible = visible
    }

    /**
     * 设置logo是否显示
     */
    fun setLogoVisible(visible: Boolean) {
        binding.ivTitleLogo.isVisible = visible
    }

    /**
     * 设置中间标题
     */
    fun setTitleText(titleText: String) {
        binding.tvTitle.text = titleText
    }

    /**
     * 设置action文字
     */
    fun setActionText(text: String) {
        binding.tvTitleActionText.text = text
    }

    /**
     * 设置中间布局是否显示
     */
    fun setContainerVisible(visible: Boolean) {
        binding.llTitleContainer.isVisible = visible
    }

    /**
     * 设置返回按钮是否显示
     */
    fun setBackVisible(visible: Boolean) {
        binding.ivTitleBack.isVisible = visible
    }

    /**
     * 设置标题栏背景色
     */
    fun setBackground(@ColorRes colorId: Int) {
        // Overload taking a colour resource id rather than a Drawable; it colours the inflated
        // root, not this FrameLayout itself.
        binding.root.setBackgroundResource(colorId)
    }

    /**
     * 设置操作按钮图片
     */
    fun setActionDrawable(@DrawableRes resId: Int) {
        binding.ivTitleAction.setImageResource(resId)
    }

    /**
     * 设置操作按钮图片
     */
    fun setActionImageResId(@DrawableRes resId: Int) {
        binding.ivTitleAction.setImageResource(resId)
    }

    /**
     * 白色主题
     */
    fun setWhiteTheme() {
        // Both themes set the same back icon and differ only in title and action text colour; the
        // action image and logo are not changed.
        binding.run {
            ivTitleBack.setImageResource(R.drawable.common_icon_back)
            tvTitle.setTextColor(context.getColorCompat(R.color.white))
            tvTitleActionText.setTextColor(context.getColorCompat(R.color.white))
        }
    }

    /**
     * 黑色主题
     */
    fun setBlackTheme() {
        binding.run {
            ivTitleBack.setImageResource(R.drawable.common_icon_back)
            tvTitle.setTextColor(context.getColorCompat(R.color.black))
            tvTitleActionText.setTextColor(context.getColorCompat(R.color.black))
        }
    }
}
