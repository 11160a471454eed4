/*
 * Collects a feedback text, optional contact info and up to three images, and submits them through
 * FeedbackViewModel along with a parent id taken from the launching intent. initData builds the
 * image grid and wires the ViewModel observers, and initView wires the clicks and the text
 * watcher. The grid's list holds the picked image paths plus an empty-string entry that stands for
 * the add cell. Picking runs from ImageListComponent's add cell to a storage permission check,
 * then to showStoragePermissionDialog or pickPhoto, and pickPhoto rewrites both localMedias and
 * list.data. Submitting drops the empty entry, hands the paths to loadCommit, and a successful
 * result closes the screen.
 */
package com.brivotra.settings.feedback

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bytedance.applog.tracker.Tracker
import com.comm.regular.DialogHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.evnelia.common.R as CommonR
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.MineFeedBackActivityBinding
import com.library.framework.ui.BaseActivity
import com.qw.recyclerview.template.BaseListComponent
import com.luck.picture.lib.entity.LocalMedia
import unnamed.themeAttr
import unnamed.IntentKeys
import unnamed.ToastHelper
import unnamed.applyInsetsToContent
import unnamed.openImagePicker
import unnamed.resolveThemeAttr

class FeedBackActivity : BaseActivity() {

    companion object {

        const val TYPE_ADD = 1
        const val TYPE_PICK_IMAGE = 2

        /**
         * Opens the screen with the given id as the parent id extra; a null context or a null id
         * starts nothing.
         */
        fun start(
            context: Context?,
            id: String?
        ) {
            if (context == null || id == null) {
                return
            }
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra(IntentKeys.parentIdKey, id)
            context.startActivity(intent)
        }

    }

    /**
     * Read from the launch intent and replaced in onNewIntent; passed unchanged, possibly null, to
     * loadCommit.
     */
    private var mExtraParentId: String? = null
    private lateinit var binding: MineFeedBackActivityBinding
    private lateinit var mFeedbackViewModel: FeedbackViewModel
    /**
     * Shared with ImageListComponent, whose getItemViewType and delete handler read and change
     * this list's data; it holds up to three image paths and, while there are fewer than three, a
     * trailing empty string.
     */
    lateinit var list: BaseListComponent<String>
    /**
     * Current picker selection; handed back to the picker so it reopens with these items, and
     * pruned by the delete handler so it stays in step with list.data.
     */
    internal val localMedias = arrayListOf<LocalMedia>()


    override fun setContentView() {
        binding = MineFeedBackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyInsetsToContent()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mExtraParentId = intent.getStringExtra(IntentKeys.parentIdKey)
        addListenerFeedbackReminder()
        list = ImageListComponent(this, binding.gv)
        list.setLayoutManager(GridLayoutManager(this, 4))
        // an empty entry is the "add image" cell
        list.data.add("")
        list.adapter.notifyDataSetChanged()
        // The ViewModel is assigned here, so onResume depends on initData having run before it.
        mFeedbackViewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]
        // A successful result shows a toast and closes the screen, a failed one shows its message,
        // and any other state changes nothing on screen.
        mFeedbackViewModel.commitResult.observe(this) { result ->
            if (result.isSuccessful()) {
                ToastHelper.show("提交成功!")
                finish()
            } else if (result.isFail()) {
                ToastHelper.show(result.msg)
            }
        }
        mFeedbackViewModel.unreadMsg.observe(this) {
            if (!isFinishing && !isDestroyed) {
                showFeedbackReminder()
            }
        }
    }

    override fun initView() {
        binding.imgFeedbackBack.setOnClickListener {
            Tracker.onClick(it)
            finish()
        }
        binding.tvFeedbackMenu.setOnClickListener {
            Tracker.onClick(it)
            startActivity(
                Intent(
                    this@FeedBackActivity,
                    FeedBackListActivity::class.java
                )
            )
        }

        binding.editReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // The counter shows the raw, untrimmed length as "n/80", with the number
                    // colored by getTextColor.
                    binding.tvNums.setText(
                        Html.fromHtml(
                            "<font color='" + getTextColor(s.length) + "'>" +
                                    s.length + "</font>/80"
                        )
                    )
                    // Alpha is only a visual cue and the button stays clickable; the real minimum
                    // is checked on trimmed text in the submit click, so "  ab  " (length 6) makes
                    // the button opaque yet is rejected there.
                    if (s.length > 4) {
                        binding.btnSubmit.setAlpha(1f)
                    } else {
                        binding.btnSubmit.setAlpha(0.4f)
                    }
                }

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.btnSubmit.setOnClickListener {
            Tracker.onClick(it)
            val content = binding.editReason.text.toString().trim()
            val info = binding.editInfo.text.toString().trim()

            // Only the trimmed reason counts toward the five-character minimum; the contact info
            // may be empty.
            if (content.length >= 5) {
                commit(content, info)
            } else {
                ToastHelper.show(
                    getString(
                        R.string.feedback_min_text_content_hint,
                        5
                    )
                )
            }
        }

    }

    /**
     * Replaces the parent id so that a later submit uses the newest intent; a null intent sets it
     * to null.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mExtraParentId = intent?.getStringExtra(IntentKeys.parentIdKey)
    }

    private fun commit(content: String, info: String) {
        // Drops the empty add-cell entry so that only real image paths are sent.
        val all = list.data.filter { it.isNotEmpty() }
        mFeedbackViewModel.loadCommit(mExtraParentId, content, info, all)
    }

    /**
     * Returns one color for an empty field and another as soon as any character has been typed.
     */
    private fun getTextColor(length: Int): String {
        var color = "#707070"
        if (length > 0) {
            color = "#FF9E16"
        }
        return color
    }

    override fun onResume() {
        super.onResume()
        // Shows the reminder first, then asks the ViewModel to reload it; a new value comes back
        // through the unreadMsg observer set up in initData.
        showFeedbackReminder()
        mFeedbackViewModel.loadFeedbackReminder()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun showFeedbackReminder() {

    }

    private fun addListenerFeedbackReminder() {


    }

    /**
     * Opens the picker with a limit of three and the current selection, then rebuilds list.data
     * from the result. Two picks give [p1, p2, ""], while three picks leave no add cell.
     */
    internal fun pickPhoto() {
        openImagePicker(
            maxSelectNum = 3,
            selectedList = localMedias
        ) { result: ArrayList<LocalMedia> ->
            localMedias.clear()
            localMedias.addAll(result)
            list.data.clear()
            for (media in result) {
                list.data.add(media.realPath)
            }

            if (list.data.size < 3) {
                list.data.add("")
            }
            list.adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds the first storage permission dialog. If permission is granted, it goes straight to
     * pickPhoto; a plain denial shows a toast, and a never-ask-again denial moves on to
     * showStoragePermissionTwoDialog.
     */
    internal fun showStoragePermissionDialog() {
        val dialogBean = DialogBean().apply {
            bigBackground = CommonR.color.black_70
            smallBackground = R.drawable.common_bg_black_dark_corner_24
            titleColor = themeAttr(CommonR.attr.colorStrongText)
            contentColor = themeAttr(CommonR.attr.colorBodyText)
            cancelColor = themeAttr(CommonR.attr.colorBodyText)
            isBlur = false
            okBgColor = R.drawable.bg_regular_button_sure
            cancelNormalColor = themeAttr(CommonR.attr.colorBodyText)
            title = "访问手机相册"
            icon = R.drawable.icon_regular_dialog_album
            // titleColor and okBgColor are each assigned twice in this block, and the later
            // assignment is the one the bean keeps.
            titleColor = themeAttr(CommonR.attr.colorTheme)
            highLightText = arrayOf("存储")

            cancel = getString(R.string.str_regular_negative_use)
            ok = getString(R.string.str_regular_positive_use)
            isSetting = false
            okBgColor = CommonR.drawable.ic_common_button_bg
            okColor = CommonR.color.black

            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // The app's own label fills the placeholder in the content string.
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            val appName = packageManager.getApplicationLabel(applicationInfo)
            content = getString(R.string.dialog_permission_storage_setting_tips, appName)
        }

        DialogHelper.showProtocalImageBig(this, dialogBean,object: DialogCallback{
            override fun onPermissionSuccess() {
                pickPhoto()
            }

            override fun onPermissionFailure(permission: MutableList<String>?) {
                ToastHelper.show("授权后方可使用此服务")
            }

            override fun onPermissionFailureWithAskNeverAgain(permission: MutableList<String>?) {
                showStoragePermissionTwoDialog()
            }

            override fun onPolicyClick() {
                super.onPolicyClick()
            }

            override fun onProtocalClick() {
                super.onProtocalClick()
            }

            override fun onOkClick(btn: View?) {
            }

            override fun onNeverClick(btn: View?) {
            }

            override fun onPermissionStatus(permissionType: MutableList<String>?) {
                super.onPermissionStatus(permissionType)
            }

            override fun onSuspendWindowStatus(open: Boolean) {
                super.onSuspendWindowStatus(open)
            }

        })
    }

    /**
     * Shown after a never-ask-again denial. Here isSetting is true, content is empty, and the tips
     * string is formatted with an empty app name; its events go to TextDialogCallback, so granting
     * from this dialog does not open the picker.
     */
    private fun showStoragePermissionTwoDialog() {
        val dialogBean = DialogBean().apply {
            bigBackground = CommonR.color.black_70
            smallBackground = R.drawable.common_bg_black_dark_corner_24
            titleColor = themeAttr(CommonR.attr.colorStrongText)
            contentColor = themeAttr(CommonR.attr.colorBodyText)
            cancelColor = themeAttr(CommonR.attr.colorBodyText)
            isBlur = false
            okBgColor = R.drawable.bg_regular_button_sure
            cancelBgColor = R.drawable.bg_regular_button_unregist
            cancelNormalColor = themeAttr(CommonR.attr.colorBodyText)
            content = ""
            isSetting = true
            permissionTips =
                getString(R.string.dialog_permission_storage_setting_tips, "")
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            icon = 0

            titleColor = themeAttr(CommonR.attr.colorTheme)

            title = getString(
                R.string.dialog_permission_keep_title,
                "存储"
            )


            highLightText = arrayOf("存储")

            cancel = getString(R.string.regular_permission_cancel)
            ok = getString(R.string.regular_permission_setting)
            okBgColor = CommonR.drawable.ic_common_button_bg
            okColor = CommonR.color.black

        }
        DialogHelper.showTextDialog(this, dialogBean, TextDialogCallback())
    }

}
