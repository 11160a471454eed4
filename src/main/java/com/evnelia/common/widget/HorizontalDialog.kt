/*
 * A two-button confirmation dialog whose setters only store the title, content and confirm action
 * in fields; onViewCreated copies the texts onto the views, so they must be set before the view is
 * created, and later calls do not change what is shown.
 */
package com.evnelia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.databinding.HorizontalDialogBinding

class HorizontalDialog : BaseDialogCompat() {
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        HorizontalDialogBinding.inflate(layoutInflater)
    }
    private var confirm: (() -> Unit)? = null

    private var mTitleText: String = ""
    private var mContentText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = mBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.btnCancel.setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        mBinding.btnConfirm.setOnClickListener {
            Tracker.onClick(it)
            // Confirm dismisses first and then runs the stored action; cancel only dismisses.
            dismiss()
            confirm?.invoke()
        }
        mBinding.dialogTitle.text = mTitleText
        mBinding.dialogContent.text = mContentText
    }

    fun setClickListener(confirm: () -> Unit) {
        this.confirm = confirm
    }

    fun setContentText(content: String) {
        this.mContentText = content
    }

    fun setTitleText(text: String) {
        this.mTitleText = text
    }
}
