/*
 * A dialog fragment that shows a title, content text and an optional background, and reports close
 * and unlock taps through callbacks the caller supplies. Callers create it, call the setters, then
 * show it. The setters only store values in fields, which onStart and onViewCreated read later, so
 * values set after the view exists never reach the screen. Both buttons dismiss the dialog before
 * running their callback.
 */
package com.evnelia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import com.evnelia.common.databinding.VipUnLockDialogBinding

class VipUnlockDialog : BaseDialogCompat() {

    /**
     * Inflated once, on its first access in onCreateView, and reused after that; it has no
     * locking, which fits its use from lifecycle callbacks.
     */
    private val mBinding: VipUnLockDialogBinding by lazy(LazyThreadSafetyMode.NONE) { VipUnLockDialogBinding.inflate(layoutInflater) }
    private var confirm: (() -> Unit)? = null
    private var dismiss: (() -> Unit)? = null
    private var show: (() -> Unit)? = null
    private var mTitleText = ""
    private var mContentText = ""
    /**
     * -1 means no override, so the layout's own background stays.
     */
    private var mBackgroundResId = -1
    private var mFocusable = true

    override fun onStart() {
        super.onStart()
        if (!mFocusable) {
            // Let touches outside close the dialog and keep the window from taking focus
            this.dialog?.setCanceledOnTouchOutside(true)
            this.dialog?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            // Closes the dialog first, then runs the optional callback; with no callback set, the
            // tap just closes.
            ivClose.setOnClickListener {
                dismiss()
                dismiss?.invoke()
            }
            ivNowUnlockVip.setOnClickListener {
                dismiss()
                confirm?.invoke()
            }
            dialogTitle.text = mTitleText
            dialogContent.text = mContentText
            if (mBackgroundResId != -1) {
                viewBg.setBackgroundResource(mBackgroundResId)
            }
            tvUnLockButton.paint.isFakeBoldText = true
            dialogTitle.paint.isFakeBoldText = true
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The callback runs as soon as the show transaction is committed, which can be before
        // onViewCreated has run.
        super.show(manager, tag)
        show?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }

    fun setBackground(@DrawableRes resId: Int) {
        mBackgroundResId = resId
    }

    /**
     * Read in onStart, so it only takes effect when called before the dialog starts.
     */
    fun setNotFocusable() {
        mFocusable = false
    }

    fun setOnDismissClickListener(dismiss: () -> Unit) {
        this.dismiss = dismiss
    }

    fun setOnShowListener(show: () -> Unit) {
        this.show = show
    }

    fun setClickListener(confirm: () -> Unit) {
        this.confirm = confirm
    }

    fun setTitleText(text: String) {
        mTitleText = text
    }
    fun setContentText(content: String) {
        mContentText = content
    }
}
