/*
 * A dialog fragment that shows a fixed consent sentence with two tappable bracketed titles, plus
 * cancel and confirm buttons. Callers pass four callbacks through setClickListener, and each
 * callback is read only when its control is tapped. The buttons dismiss the dialog and then run
 * their callback. The two title links run their callback and leave the dialog open.
 */
package com.evnelia.common.widget

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R
import com.evnelia.common.databinding.ProtocalSecondDialogBinding

/**
 * 二次确认弹窗
 */
class ProtocalSecondDialog() : BaseDialogCompat() {
    /**
     * With the NONE mode the binding is built without locking, on first access. That first access
     * is in onCreateView, which returns its root.
     */
    private val mBinding: ProtocalSecondDialogBinding by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { ProtocalSecondDialogBinding.inflate(layoutInflater) })

    /**
     * These stay null until setClickListener runs. Because they are invoked with ?., a tap before
     * that only dismisses the dialog or does nothing.
     */
    private var confirm: (() -> Unit)? = null
    private var cancel: (() -> Unit)? = null
    private var protocal: (() -> Unit)? = null
    private var privacy: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this@ProtocalSecondDialog
        mBinding.apply {
            btnCancel.setOnClickListener {
                Tracker.onClick(it)
                // The dialog is dismissed before the callback runs, so the callback runs with the
                // dialog already closing.
                dialog.dismiss()
                cancel?.invoke()
            }

            btnConfirm.setOnClickListener {
                Tracker.onClick(it)
                dialog.dismiss()
                confirm?.invoke()
            }

            val spannableString = SpannableString(CONTENT)
            // If the fragment has no context, this returns from onViewCreated. The buttons still
            // work, but the text and its links are never set.
            val ctx = context ?: return
            // In CONTENT the first 《 is at index 11 and the first 》 is at 16. Since setSpan's end
            // is exclusive, the span is 11 to 17 and includes both brackets.
            val protocalStart = CONTENT.indexOf("《", 0)
            val protocalEnd = CONTENT.indexOf("》", 0)
            spannableString.setSpan(object :
                ClickableSpan() {
                // This replaces the default link look with the link_text color and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(ctx, R.color.link_text)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    protocal?.invoke()
                }
            }, protocalStart, protocalEnd + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            // The last brackets give 18 to 24 for the second title. This depends on CONTENT having
            // exactly two bracket pairs, or both spans land on the same text.
            val privacyStart = CONTENT.lastIndexOf("《")
            val privacyEnd = CONTENT.lastIndexOf("》")
            spannableString.setSpan(object :
                ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(ctx, R.color.link_text)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    privacy?.invoke()
                }
            }, privacyStart, privacyEnd + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            dialogContent.movementMethod = LinkMovementMethod.getInstance()
            dialogContent.text = spannableString
        }
    }

    /**
     * Each call replaces all four callbacks.
     */
    fun setClickListener(
        confirm: () -> Unit,
        cancel: () -> Unit,
        protocal: () -> Unit,
        privacy: () -> Unit
    ) {
        this.confirm = confirm
        this.cancel = cancel
        this.protocal = protocal
        this.privacy = privacy
    }

    companion object {
        private const val CONTENT = "进入应用前，你需先同意《服务协议》和《隐私政策》，否则将退出应用"
    }
}
