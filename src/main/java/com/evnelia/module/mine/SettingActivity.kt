/*
 * Builds the settings screen as two card groups of rows and sends each row click, by its id, to a
 * web page, a clipboard copy, the feedback screen, a version toast or the account deletion flow.
 * initData adds the rows. initView wires up the toolbar and the logout label. onRowClick switches
 * on the companion ids, so each id must match exactly one row. Deleting an account takes two
 * dialogs in turn, and the app's data is cleared only after the second dialog and a successful
 * delete result.
 */
package com.evnelia.module.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.comm.regular.DialogHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback
import com.evnelia.common.R
import com.evnelia.common.row.GeneralRowView
import com.evnelia.common.web.WebViewActivity
import com.evnelia.module.mine.databinding.MineSettingActivityBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import com.brivotra.settings.feedback.FeedBackActivity
import com.xn.row.Row
import java.io.IOException
import unnamed.AppContextHolder
import unnamed.FeedbackRepository
import unnamed.RouterFacade
import unnamed.ScreenUtils
import unnamed.RowGroup
import unnamed.RowItem
import unnamed.RowSectionList
import unnamed.ServiceFactory
import unnamed.ToastHelper
import unnamed.UserManager
import unnamed.getColorCompat
import unnamed.resolveAttrColor

class SettingActivity : BaseActivity() {

    /**
     * This is lateinit and is assigned in setContentView. initData and initView both read it, so
     * it must be set before they run or the access throws.
     */
    private lateinit var binding: MineSettingActivityBinding

    override fun setContentView() {
        binding = MineSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The transparent status bar plus LAYOUT_STABLE and LAYOUT_FULLSCREEN lets the layout draw
        // behind the status bar while keeping the reported insets stable.
        val decorView = window.decorView
        window.statusBarColor = getColorCompat(android.R.color.transparent)
        val flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = flag
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Groups appear in the order they are added: the privacy card first, then the about card.
        val rowGroups: MutableList<RowGroup> = ArrayList()
//        隐私政策
        val privacyGroup = RowGroup()
        privacyGroup.setDividerColor(resolveAttrColor(this, R.attr.colorDivider))
        privacyGroup.setBackgroundRes(R.drawable.shape_setting_card_bg)
        // The first card gets 0dp of top padding. The second card is spaced from it by a 12dp top
        // margin instead.
        privacyGroup.setPaddingTop(ScreenUtils.dpToPx(0f))
        privacyGroup.addRow(
            RowItem.Builder()
                .setId(id_private)
                .setTitle("隐私保护政策")
                .build()
        )
        privacyGroup.addRow(
            RowItem.Builder()
                .setId(id_private_value)
                .setTitle("隐私保护价值观")
                .build()
        )

        privacyGroup.addRow(
            RowItem.Builder()
                .setId(id_private_guide)
                .setTitle("产品隐私保护指南")
                .build()
        )
        privacyGroup.addRow(
            RowItem.Builder()
                .setId(id_private_skill)
                .setTitle("隐私保护技术措施")
                .build()
        )

        privacyGroup.addRow(
            RowItem.Builder()
                .setId(mAboutUser)
                .setTitle("用户协议")
                .build()
        )

        // The deletion row is added only if a user is logged in when the list is built. This
        // matches the check on the logout label in initView.
        if (UserManager.isLoggedIn()) {
            privacyGroup.addRow(
                RowItem.Builder()
                    .setId(mLogOff)
                    .setTitle("账户注销")
                    .build()
            )
        }


        rowGroups.add(privacyGroup)

        val aboutGroup = RowGroup()
        aboutGroup.setDividerColor(resolveAttrColor(this, R.attr.colorDivider))
        aboutGroup.setBackgroundRes(R.drawable.shape_setting_card_bg)
        aboutGroup.setMarginTop(ScreenUtils.dpToPx(12f))

        aboutGroup.addRow(
            RowItem.Builder()
                .setId(mSettingAdvice)
                .setTitle(getString(com.evnelia.module.mine.R.string.setting_advice))
                .build()
        )
        // The value text shown on this row is also the exact text that onRowClick copies to the
        // clipboard.
        aboutGroup.addRow(
            RowItem.Builder()
                .setId(mAboutUrl)
                .setTitle("官方地址")
                .setValue("http://www.official.example")
                .build()
        )
        aboutGroup.addRow(
            RowItem.Builder()
                .setId(mAboutEmail)
                .setTitle("官方邮箱")
                .setValue("contact@official.example")
                .build()
        )
        // The value shows the running app's version name, taken from AppContextHolder.
        aboutGroup.addRow(
            RowItem.Builder()
                .setId(mSettingVersion)
                .setTitle(getString(com.evnelia.module.mine.R.string.setting_version))
                .setValue(AppContextHolder.getVersionName())
                .build()
        )
        rowGroups.add(aboutGroup)
        val sectionList = RowSectionList(rowGroups)
        // Every click is passed to onRowClick with the clicked Row. notifyDataChanged then makes
        // the container render the section list it was just given.
        binding.mContainerView.initializeData(sectionList) { row: Row -> this.onRowClick(row) }
        binding.mContainerView.notifyDataChanged()
    }

    override fun initView() {
        binding.mToolbar.setNavigationOnClickListener {
            finish()
        }
        // The logout label is shown only while a user is logged in, so logout() can only be
        // reached in that state.
        if (UserManager.isLoggedIn()) {
            binding.mLogoutAppLabel.visibility = View.VISIBLE
        } else {
            binding.mLogoutAppLabel.visibility = View.GONE
        }
        binding.mLogoutAppLabel.setOnClickListener { logout() }
    }

    /**
     * The steps run in this order: the local session is cleared, then listeners on event_logout
     * receive an empty-string payload, then /app/main is opened with from_source set to login_out.
     */
    private fun logout() {
        UserManager.logout()
        LiveEventBus.get<Any>("event_logout").post("")
        RouterFacade.newPostcard("/app/main")
            .withString("from_source", "login_out")
            .navigation(this)
    }

    //清除应用数据
    private fun clearApp() {
        try {
            // This runs the package manager's clear command on this app's own package name, which
            // wipes the app's data. An IOException from starting the process is only printed, and
            // nothing else happens.
            Runtime.getRuntime().exec("pm clear " + AppContextHolder.getContext().packageName)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Matches the clicked row's id against the companion constants. An id with no branch does
     * nothing.
     */
    private fun onRowClick(it: Row) {
        when (it.rowId) {
            id_private -> {
                goWebView(ServiceFactory.getPrivacyPolicyUrl())
            }

            id_private_value -> {
                goWebView(ServiceFactory.getPrivacyValueUrl())
            }
            id_private_guide -> {
                goWebView(ServiceFactory.getPrivacyGuideUrl())
            }
            id_private_skill -> {
                goWebView(ServiceFactory.getPrivacySkillUrl())
            }
            mAboutUser -> {
                goWebView(ServiceFactory.getUserAgreementUrl())
            }

            mAboutUrl -> {
                // The cast requires the clicked row to be a GeneralRowView. Its value is the text
                // given to setValue in initData, so the address row copies its address string.
                val cmb =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "content",
                        (it as GeneralRowView).value
                    )
                )
                Toast.makeText(this, com.evnelia.module.mine.R.string.copy_neturl_tips, Toast.LENGTH_SHORT).show()
            }

            mAboutEmail -> {
                // This is the same clipboard copy as the address row, but it shows the email tip
                // string instead.
                val cmb =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "content",
                        (it as GeneralRowView).value
                    )
                )
                Toast.makeText(this, com.evnelia.module.mine.R.string.copy_email_tips, Toast.LENGTH_SHORT).show()
            }

            mSettingAdvice -> {
                FeedBackActivity.start(this@SettingActivity, "")
            }

            mSettingVersion -> {
                // No version check is made here, so this toast appears on every tap.
                Toast.makeText(this, "已是最新版本", Toast.LENGTH_LONG).show()
            }

            mLogOff -> {
                confirmLogOff()
            }
        }
    }

    /**
     * Opens the given url in WebViewActivity. All five privacy and agreement rows go through here
     * with the url that ServiceFactory supplies.
     */
    private fun goWebView(url: String) {
        WebViewActivity.start(this@SettingActivity, "", url)
    }

    /**
     * This is called after each dialog's apply block, so these two backgrounds replace the
     * okBgColor and cancelBgColor set there. For example, bg_regular_button_cancel in both dialogs
     * ends up as bg_regular_button_unregist.
     */
    private fun setCommonStyleButton(dialogBean: DialogBean) {
        dialogBean.okBgColor = R.drawable.ic_common_button_bg_small
        dialogBean.cancelBgColor = com.evnelia.module.mine.R.drawable.bg_regular_button_unregist
    }

    /**
     * This is the first of two confirmations. The ok text is "返回" and onOkClick is empty. Only
     * onNeverClick, paired with the "继续注销" cancel text, leads on to confirmLogOffAgain.
     */
    private fun confirmLogOff() {
        val bean = DialogBean().apply {
            bigBackground = R.color.black_70
            smallBackground = R.drawable.shape_bg_black_dark_corner_24
            titleColor = resolveAttrColor(this@SettingActivity, R.attr.colorStrongText)
            contentColor = resolveAttrColor(this@SettingActivity, R.attr.colorBodyText)
            cancelColor = resolveAttrColor(this@SettingActivity, R.attr.colorBodyText)
            okColor = R.color.black
            isBlur = false
            cancelBgColor = com.evnelia.module.mine.R.drawable.bg_regular_button_cancel
            cancelNormalColor = resolveAttrColor(this@SettingActivity, R.attr.colorBodyText)
            title = "注销帐户"
            titleColor = resolveAttrColor(this@SettingActivity, R.attr.colorStrongText)
            highLightText = arrayOf("不可恢复的操作")
            cancel = "继续注销"
            ok = "返回"
            okBgColor = R.drawable.shape_common_btn_bg
            content = resources.getString(com.evnelia.module.mine.R.string.dialog_permission_confirm_logout_content)
        }

        setCommonStyleButton(bean)
        DialogHelper.showTextDialog(this@SettingActivity, bean, object : DialogCallback {
            override fun onOkClick(view: View?) {
            }

            override fun onNeverClick(view: View?) {
                confirmLogOffAgain()
            }
        })
    }

    /**
     * This is the second confirmation and is reached only from the first dialog's onNeverClick.
     * Here too the cancel button ("确认注销") goes on to deletion, while the ok button ("取消") runs an
     * empty onOkClick.
     */
    private fun confirmLogOffAgain() {
        val bean = DialogBean().apply {
            bigBackground = R.color.black_70
            smallBackground = R.drawable.shape_bg_black_dark_corner_24
            titleColor = resolveAttrColor(this@SettingActivity, R.attr.colorStrongText)
            contentColor = resolveAttrColor(this@SettingActivity, R.attr.colorBodyText)
            cancelColor = resolveAttrColor(this@SettingActivity, R.attr.colorBodyText)
            isBlur = false
            okBgColor = com.evnelia.module.mine.R.drawable.bg_regular_button_sure
            cancelBgColor = com.evnelia.module.mine.R.drawable.bg_regular_button_cancel
            cancelNormalColor = resolveAttrColor(this@SettingActivity, R.attr.colorBodyText)
            title = "确认注销"
            content = resources.getString(com.evnelia.module.mine.R.string.dialog_permission_confirm_logout_content)
            titleColor = resolveAttrColor(this@SettingActivity, R.attr.colorStrongText)
            highLightText = arrayOf("彻底删除你的帐户信息")
            okColor = R.color.black
            cancel = "确认注销"
            ok = "取消"
            okBgColor = R.drawable.shape_common_btn_bg
        }

        setCommonStyleButton(bean)
        DialogHelper.showTextDialog(this@SettingActivity, bean, object : DialogCallback {
            override fun onOkClick(view: View?) {
            }

            override fun onNeverClick(view: View?) {
                // A new repository is created for each request, and its result is observed with
                // this activity as the lifecycle owner. On success clearApp wipes the app's data.
                // Otherwise the result's msg is shown as a toast.
                FeedbackRepository()
                    .deleteAccount()
                    .observe(this@SettingActivity) { result ->
                        if (result.isSuccessful) {
                            clearApp()
                        } else {
                            ToastHelper.showToast(result.msg)
                        }
                    }
            }
        })
    }

    companion object {
        /**
         * These are the row ids matched in onRowClick. They must stay distinct, because when runs
         * only the first branch that matches.
         */
        private const val id_private = 0x4
        private const val id_private_value = 0x5
        private const val id_private_guide = 6
        private const val id_private_skill = 7
        private const val mSettingAdvice = 8
        private const val mAboutUrl = 9 //官网地址
        private const val mAboutEmail = 10 //官方邮箱
        private const val mSettingVersion = 11 //版本号
        private const val mAboutUser = 12 //用户协议
        private const val mLogOff = 13 //注销
    }
}
