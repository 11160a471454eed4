// Stand-in for the com.comm.regular dialog library: shows its text, protocol and permission
// dialogs as one plain dialog built in code.
package com.comm.regular

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback

object DialogHelper {
    fun showTextDialog(activity: ComponentActivity, bean: DialogBean, callback: DialogCallback?): Dialog =
        RegularDialog(activity, bean, callback).apply { show() }

    /** The same dialog; its icon (bean.icon) is shown above the title. */
    fun showProtocalImageBig(activity: ComponentActivity, bean: DialogBean, callback: DialogCallback?): Dialog =
        showTextDialog(activity, bean, callback)
}

/** A colour resource, or else the value itself taken as a colour; 0 gives [default]. */
internal fun Context.colorOf(value: Int, default: Int): Int = when (value) {
    0 -> default
    else -> try {
        ContextCompat.getColor(this, value)
    } catch (e: Resources.NotFoundException) {
        value
    }
}

internal class RegularDialog(
    private val activity: ComponentActivity,
    private val bean: DialogBean,
    private val callback: DialogCallback?
) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        val pad = (20 * activity.resources.displayMetrics.density).toInt()
        val panel = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            if (bean.smallBackground != 0) setBackgroundResource(bean.smallBackground) else setBackgroundColor(Color.WHITE)
        }
        if (bean.icon != 0) panel.addView(ImageView(activity).apply { setImageResource(bean.icon) })
        bean.title?.let { panel.addView(text(android.R.id.title, it, bean.titleColor, 18f)) }
        panel.addView(text(android.R.id.message, content(), bean.contentColor, 14f).apply {
            movementMethod = LinkMovementMethod.getInstance()
        })
        val buttons = LinearLayout(activity)
        val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        bean.cancel?.let {
            buttons.addView(button(android.R.id.button2, it, bean.cancelColor, bean.cancelBgColor) { v ->
                dismiss()
                callback?.onNeverClick(v)
            }, weight)
        }
        buttons.addView(button(android.R.id.button1, bean.ok ?: activity.getString(android.R.string.ok), bean.okColor, bean.okBgColor) { v ->
            dismiss()
            onOk(v)
        }, weight)
        panel.addView(buttons)
        setContentView(panel)
    }

    private fun text(id: Int, text: CharSequence, color: Int, size: Float) = TextView(activity).apply {
        this.id = id
        this.text = text
        textSize = size
        setTextColor(activity.colorOf(color, Color.BLACK))
    }

    private fun button(id: Int, text: String, color: Int, background: Int, click: (View) -> Unit) = Button(activity).apply {
        this.id = id
        this.text = text
        setTextColor(activity.colorOf(color, Color.BLACK))
        if (background != 0) setBackgroundResource(background)
        setOnClickListener(click)
    }

    /** Content (or the permission tips), highlight texts in the theme colour, links clickable. */
    private fun content(): CharSequence {
        val text = bean.content.takeUnless { it.isNullOrEmpty() } ?: bean.permissionTips ?: ""
        val spannable = SpannableString(text)
        val link = RegularConfig.getInstance().regularBean
        bean.highLightText?.forEach { part ->
            val start = text.indexOf(part)
            if (start >= 0) spannable.setSpan(
                ForegroundColorSpan(activity.colorOf(link?.themeColor ?: 0, Color.BLUE)),
                start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        fun link(part: String?, open: () -> Unit) {
            val start = if (part.isNullOrEmpty()) -1 else text.indexOf(part)
            if (start < 0) return
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = open()
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = activity.colorOf(link?.normalColor ?: 0, Color.BLUE)
                    ds.isUnderlineText = false
                }
            }, start, start + part!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        link(bean.protocolText) { callback?.onProtocalClick() }
        link(bean.policyText) { callback?.onPolicyClick() }
        return spannable
    }

    private fun onOk(view: View) {
        callback?.onOkClick(view)
        val permissions = bean.permissions
        if (bean.isSetting) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        } else if (!permissions.isNullOrEmpty()) {
            request(permissions)
        }
    }

    private fun request(permissions: Array<String>) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback?.onPermissionSuccess()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "regular_permission_" + System.identityHashCode(this),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val refused = result.filterValues { !it }.keys.toMutableList()
            when {
                refused.isEmpty() -> callback?.onPermissionSuccess()
                refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                    callback?.onPermissionFailureWithAskNeverAgain(refused)
                else -> callback?.onPermissionFailure(refused)
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
