/*
 * A dialog fragment that tries to keep a user from exiting. It shows an optional title and content
 * and three actions: close, try now, and exit app. Each action records a click type, then calls
 * dismiss, which sends a click tracking event carrying that type and resets it. show sends an
 * exposure event. The click type must be set before dismiss, because dismiss reads it.
 */
package com.evnelia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.databinding.RetainDialogBinding

import unnamed.TraceEvent

class RetainDialog() : BaseDialogCompat() {

    private val mBinding: RetainDialogBinding by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { RetainDialogBinding.inflate(layoutInflater) })

    private var confirm: (() -> Unit)? = null
    private var exitApp: (() -> Unit)? = null
    private var titleText: String? = null
    private var contentText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    // Reports a tracking event with the given code, name, type and element content
    private fun trace(code: String, name: String, type: String, content: String = "") {
        TraceEvent.Builder(code).withPageId("").withEventType(type).withEventName(name)
            .putString("element_content", content).send()
    }

    /**
     * Any dismiss sends the click event. If no button set mClickType, for example when code
     * dismisses the dialog directly, the event's element_content is empty.
     */
    override fun dismiss() {
        super.dismiss()
        trace(
            code = "quit_retain_click",
            name = "退出挽留弹框点击",
            type = "click",
            content = mClickType
        )
        // The reset keeps a later dismiss from reporting a stale click type.
        mClickType = ""
    }


    /**
     * This holds the label of the control just tapped, taken from the companion constants.
     */
    private var mClickType = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this@RetainDialog
        mBinding.apply {
            // Text stored before the view existed is applied here. If nothing was stored, the
            // layout's own text stays.
            titleText?.let { dialogTitle.text = it }
            contentText?.let { dialogContent.text = it }

            ivClose.setOnClickListener {
                Tracker.onClick(it)
                // The type is set first because dismiss reads it.
                dialog.mClickType = TYPE_CLICK_CLOSE
                dismiss()
            }

            btnFreeExperience.setOnClickListener {
                Tracker.onClick(it)
                dialog.mClickType = TYPE_CLICK_EXPERIENCE
                // The dialog is dismissed and its event sent before the confirm callback runs.
                dismiss()
                confirm?.invoke()
            }

            ivExitApp.setOnClickListener {
                Tracker.onClick(it)
                dialog.mClickType = TYPE_CLICK_EXIT_APP
                dismiss()
                exitApp?.invoke()
            }
        }
    }

    /**
     * It returns this so the call can be chained.
     */
    fun setClickListener(
        confirm: () -> Unit, exitApp: () -> Unit
    ): RetainDialog {
        this.confirm = confirm
        this.exitApp = exitApp
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        trace(
            code = "quit_retain_show", name = "退出挽留弹框曝光", type = "show"
        )
    }

    /**
     * The text is kept until onViewCreated shows it: mBinding can't be inflated before the dialog
     * is attached.
     */
    fun setTitleText(text: String) {
        titleText = text
        // A non-null view means onCreateView has run, so mBinding is already inflated and the text
        // can be set right away.
        if (view != null) this.mBinding.dialogTitle.text = text
    }

    fun setContentText(content: String) {
        // This works the same way as setTitleText, for the content text.
        contentText = content
        if (view != null) this.mBinding.dialogContent.text = content
    }

    /**
     * These labels are sent as element_content in the click tracking event.
     */
    companion object {
        const val TYPE_CLICK_EXPERIENCE = "立即体验"

        const val TYPE_CLICK_CLOSE = "关闭按钮"

        const val TYPE_CLICK_EXIT_APP = "退出APP"
    }
}
