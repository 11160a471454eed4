/*
 * Shows a chat conversation with an AI contact whose AiChatInfo arrives as an intent extra, and
 * lets VIP users send messages to it. initData reads that extra, hands it to
 * AiChatDetailViewModel, and observes the view model's list and VIP-tip LiveData, which feed the
 * adapter or the unlock dialog. initView wires the send button, the text watcher and the
 * keyboard-height observer. Both the keyboard callback and onResume move the bottom input bar by
 * changing its bottom margin, and share the navigation bar height through mBottomNavHeight.
 * Because binding is lateinit, setContentView must assign it before initData or initView touch the
 * views.
 */
package com.evnelia.module.draw.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnelia.common.R
import com.evnelia.common.bean.AiChatInfo
import com.evnelia.common.bean.AiDetailInfo
import com.evnelia.common.widget.VipUnlockDialog
import com.evnelia.module.draw.databinding.ActivityAiChatDetailBinding
import com.evnelia.module.draw.ui.adapter.AiChatDetailAdapter
import com.evnelia.module.draw.vm.AiChatDetailViewModel
import com.library.framework.ui.BaseActivity
import unnamed.ClickThrottle
import unnamed.ElapsedTimer
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.NavigationBarUtils
import unnamed.OnItemSendListener
import unnamed.RouterFacade
import unnamed.TraceEvent
import unnamed.UserManager
import unnamed.VipManager
import unnamed.applyStatusBarStyle
import unnamed.observeKeyboardHeight

class AiChatDetailActivity : BaseActivity() {

    companion object {

        private const val KEY_DATA = "key_data"

        /**
         * A null item returns without starting anything. The extra is read back with
         * getSerializableExtra under the same key.
         */
        fun start(context: Context, item: AiChatInfo?) {
            if (item == null) return
            val intent = Intent(context, AiChatDetailActivity::class.java)
            intent.putExtra(KEY_DATA, item)
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityAiChatDetailBinding
    private val mViewModel: AiChatDetailViewModel by viewModels()
    private val mAdapter: AiChatDetailAdapter by lazy {
        AiChatDetailAdapter()
    }
    /**
     * This is set only when a positive height is fetched, so it stays 0 on devices reporting no
     * navigation bar, and the keyboard callback then adds nothing.
     */
    private var mBottomNavHeight:Int = 0//底部导航栏高度
    private var oldKeyboardHeight = 0//软键盘缓存高度

    override fun initData(savedInstanceState: Bundle?) {
        // The safe cast yields null when the extra is missing or has another type.
        val item = intent?.getSerializableExtra(KEY_DATA) as? AiChatInfo
        item?.rname?.let {
            binding.titleView.setTitleText(it)
        }
        // finish() does not return from the method, so the adapter and observer setup and
        // queryData below still run.
        if (item == null) {
            finish()
        } else {
            mViewModel.init(item)
        }
        item?.ravatar?.let {
            mAdapter.setAvatar(it)
        }
        // A resend from a list row goes through the two-argument sendAiChatList with the row's
        // contentUser, while typed text uses the one-argument form in onClickSend.
        mAdapter.setListener(object : OnItemSendListener {
            override fun onSend(item: AiDetailInfo) {
                mViewModel.sendAiChatList(item.contentUser, item)
            }
        })
        mViewModel.aiListData.observe(this) { listData ->
            mAdapter.submitList(listData)
            scrollToLastPosition()
        }
        mViewModel.vipTipsData.observe(this) { tips ->
            showUnlockVipDialog()
        }
        // This call runs after both observers are registered.
        mViewModel.queryData(true)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.titleView.setCallbacks(back = {
            finish()
        })
        binding.aiDetailChatList.setAdapter(mAdapter)

        // The tracking event fires for every tap that passes the throttle, before the VIP check,
        // so non-VIP taps are counted too.
        binding.aiSendButton.setOnClickListener {
            if (ClickThrottle.isFastClick()) return@setOnClickListener

            // 埋点-ai chat点击发送按钮
            clickSendEvent()

            if (!VipManager.isVip()) {
                showUnlockVipDialog()
                return@setOnClickListener
            }
            onClickSend()
        }

        // A smaller bottom than oldBottom means the input bar's lower edge moved up, for example
        // when the margin grew for the keyboard, so the list is scrolled to keep the newest
        // message visible.
        binding.layBottom.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                scrollToLastPosition()
            }
        }

        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is hidden.
        binding.aiDetailChatList.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(binding.aiEditInput)
            false
        }

        // 发送按钮是否禁用
        binding.aiEditInput.addTextChangedListener(object  : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the icon changes and the button stays clickable, which is why onClickSend
            // checks for empty text again.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    // 设置禁用时的图标
                    binding.aiSendButton.setImageResource(R.drawable.ic_chat_send_button_no)
                } else {
                    // 设置启用时的图标
                    binding.aiSendButton.setImageResource(R.drawable.ic_chat_send_button)
                }
            }

        })

        // 监听键盘弹起
        this.observeKeyboardHeight(binding.root) { keyboardHeight ->
            Logger.log("keyboardHeight:$keyboardHeight")

            // With a 120 px navigation bar fetched earlier and an 800 px keyboard, the margin
            // becomes 920; when the callback reports 0 it falls back to 120.
            val navHeight = if (mBottomNavHeight > 0) {
                NavigationBarUtils.getNavBarHeight(this)
            } else {
                0
            }
            oldKeyboardHeight = keyboardHeight
            setViewBottomMargin(keyboardHeight + navHeight)
        }
    }

    override fun onResume() {
        super.onResume()
        // 获取导航栏高度
        NavigationBarUtils.fetchNavBarHeight(this) { navHeight ->
            if (navHeight > 0) {
                mBottomNavHeight = navHeight
            }
            // This runs even for a zero height, resetting the margin to 0.
            setViewBottomMargin(navHeight)
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        binding.aiEditInput.clearFocus()
    }

    override fun setContentView() {
        binding = ActivityAiChatDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.applyStatusBarStyle()
    }

    /**
     * Blank input returns early; after a send the field is cleared and the keyboard hidden.
     */
    private fun onClickSend() {
        val content = binding.aiEditInput.text.toString()
        if (TextUtils.isEmpty(content))  return
        mViewModel.sendAiChatList(content)
        binding.aiEditInput.setText("")
        KeyboardUtils.hideSoftInput(binding.aiEditInput)
    }

    /**
     * The left, top and right margins are all overwritten with 0. Reassigning layoutParams makes
     * the view lay out again.
     */
    private fun setViewBottomMargin(@IntRange(from = 0L) bottomMargin: Int) {
        val layoutParams = binding.layBottom.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, bottomMargin)
        binding.layBottom.layoutParams = layoutParams
    }

    private fun scrollToLastPosition() {
        // Posting defers the scroll to a later main-thread pass; an empty adapter gives lastIndex
        // -1 and is skipped.
        binding.aiDetailChatList.post {
            val lastIndex = mAdapter.itemCount - 1
            if (lastIndex >= 0) {
                binding.aiDetailChatList.scrollToPosition(lastIndex)
            }
        }
    }

    /**
     * A new dialog is built on each call, from either the vipTipsData observer or a non-VIP send
     * tap, each button tagging its own tracking event.
     */
    private fun showUnlockVipDialog() {
        val tipsDialog = VipUnlockDialog()
        tipsDialog.setNotFocusable()
        tipsDialog.setTitleText("解锁会员")
        tipsDialog.setContentText("抱歉，Chat AI暂时处于测试阶段，只对会员用户免费开通。")
        tipsDialog.setBackground(R.drawable.icon_ai_chat_unlock_vip_bg)
        tipsDialog.setClickListener {
            // 埋点-ai chat点击非会员弹框中的立即解锁按钮
            clickUnlockEvent("立即解锁")

            toVip()
        }
        tipsDialog.setOnDismissClickListener {
            // 埋点-ai chat点击非会员弹框中的关闭按钮
            clickUnlockEvent("关闭弹框")
        }
        tipsDialog.setOnShowListener {
            // 埋点-ai chat非会员弹框曝光
            showEvent()
        }
        tipsDialog.show(supportFragmentManager, "unlock_vip")
    }

    private fun toVip() {
        // The tag is set before routing: logged-in users go to the VIP rights route, everyone else
        // to login.
        ElapsedTimer.tag = "Ai Chat聊天页面"
        if (UserManager.isLoggedIn()) {
            RouterFacade.newPostcard( "/mine/vipRights").navigation(this)
        } else {
            RouterFacade.newPostcard( "/app/login").navigation(this)
        }
    }

    /**
     * 点击发送按钮
     */
    private fun clickSendEvent() {
        // Every tracking event here is sent with an empty page id.
        TraceEvent.Builder("sendbutton_click")
            .withEventType("发送按钮点击")
            .withPageId("")
            .withEventName("click")
            .send()
    }

    /**
     * 点击aichat_vip_click
     */
    private fun clickUnlockEvent(elementContent: String = "") {
        // elementContent records which dialog button was pressed.
        TraceEvent.Builder("aichat_vip_click")
            .withEventType("aichat解锁弹框点击")
            .withPageId("")
            .withEventName("click")
            .putString("element_content", elementContent)
            .send()
    }

    /**
     * 曝光aichat_vip_show
     */
    private fun showEvent() {
        TraceEvent.Builder("aichat_vip_show")
            .withEventType("aichat解锁弹框曝光")
            .withPageId("")
            .withEventName("show")
            .send()
    }

}
