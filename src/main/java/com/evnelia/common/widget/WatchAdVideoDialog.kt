/*
 * Shows a prompt offering either a rewarded video or a VIP unlock. It is built through showDialog
 * with a source tag that picks the tracking event prefix and label. Each button tap is traced,
 * then either runs the caller's callback or, for a logged-out user, stores the choice in
 * actionType and routes to login. When the user LiveData emits after login, the stored choice is
 * resumed and cleared. The dialog closes itself on resume once the user is VIP, and each call to
 * show sends a show trace built from the source.
 */
package com.evnelia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringDef
import androidx.fragment.app.FragmentManager
import com.evnelia.common.databinding.WatchAdVideoDialogBinding
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import unnamed.RouterFacade
import unnamed.TraceEvent
import unnamed.UserManager
import unnamed.VipManager
import unnamed.setDebouncedClickListener

class WatchAdVideoDialog : BaseDialogCompat() {

    private val mBinding: WatchAdVideoDialogBinding by lazy(LazyThreadSafetyMode.NONE) { WatchAdVideoDialogBinding.inflate(layoutInflater) }
    /**
     * Receives the dialog itself, so the caller can dismiss or update it when the video flow ends.
     */
    private var watchVideo: ((WatchAdVideoDialog) -> Unit)? = null
    private var toVip: (() -> Unit)? = null
    private var toLogin: (() -> Unit)? = null
    private var mFromSource: String = ""
    private var mContent = ""

    /**
     * Holds the action chosen while logged out: one of the two TYPE_CLICK constants, or empty when
     * nothing is waiting.
     */
    private var actionType = ""


    companion object {
        /**
         * These labels serve as the element_content value in click traces and as the markers
         * stored in actionType.
         */
        const val TYPE_CLICK_WATCH_VIDEO = "免费体验"
        const val TYPE_CLICK_UNLOCK_VIP = "解锁会员"
        const val TYPE_CLICK_CLOSE = "关闭按钮"

        const val FROM_SOURCE_FREE_DRAW = "freeDraw"
        const val FROM_QUADRATIC_DRAW = "quadraticDraw"
        const val FROM_SOURCE_DOWNLOAD_IMG = "downloadImg"
        const val FROM_SOURCE_SHORT_CUT = "shortCut"
        const val FROM_SOURCE_SHOW_BIG_IMG = "showBigImg"
        const val FROM_SOURCE_DRAW_SAME_STYLE = "drawSameStyle"

        @StringDef(FROM_SOURCE_FREE_DRAW, FROM_QUADRATIC_DRAW, FROM_SOURCE_DOWNLOAD_IMG, FROM_SOURCE_SHORT_CUT, FROM_SOURCE_SHOW_BIG_IMG, FROM_SOURCE_DRAW_SAME_STYLE)
        @Retention(AnnotationRetention.SOURCE)
        annotation class FromSource

        /**
         * Empty content keeps the layout's default text. fromSource is set before show so that the
         * show trace picks the matching prefix.
         */
        fun showDialog(fm: FragmentManager, content: String, fromSource: String, watchVideo: ((WatchAdVideoDialog) -> Unit), toVip: (() -> Unit)?, toLogin: (() -> Unit)?) {
            WatchAdVideoDialog().apply {
                if (content.isNotEmpty()) {
                    setContentText(content)
                }
                mFromSource = fromSource
                setClickListener(watchVideo, toVip,toLogin)
            }.show(fm, "watch_video_dialog")
        }
    }

    private fun toLogin() {
        // The caller's hook runs before navigation to the login route starts.
        toLogin?.invoke()
        RouterFacade.newPostcard("/app/login").navigation(this)
    }

    private fun toVip() {
        toVip?.invoke()
        RouterFacade.newPostcard("/mine/vipRights").navigation(this)
    }

    /**
     * The page id is always empty, and elementContent defaults to empty for show traces.
     */
    private fun trace(event: String, elementName: String, type: String, elementContent: String = "") {
        TraceEvent.Builder(event)
            .withPageId("")
            .withEventType(type)
            .withEventName(elementName)
            .putString("element_content", elementContent)
            .send()

    }

    override fun onResume() {
        super.onResume()
        // Handles a return from the VIP page or from login with VIP already granted by closing the
        // prompt.
        if (VipManager.isVip()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            ivClose.setOnClickListener {
                clickTrace(TYPE_CLICK_CLOSE)
                this@WatchAdVideoDialog.dismiss()
            }
            btnFreeExperience.setDebouncedClickListener {
                // Logged-in users get the watch callback at once; otherwise the choice waits in
                // actionType for the login result.
                clickTrace(TYPE_CLICK_WATCH_VIDEO)
                if (!UserManager.isLoggedIn()) {
                    actionType = TYPE_CLICK_WATCH_VIDEO
                    this@WatchAdVideoDialog.toLogin()
                } else {
                    this@WatchAdVideoDialog.watchVideo?.invoke(this@WatchAdVideoDialog)
                }
            }
            btnUnlockVip.setOnClickListener {
                clickTrace(TYPE_CLICK_UNLOCK_VIP)
                if (!UserManager.isLoggedIn()) {
                    actionType = TYPE_CLICK_UNLOCK_VIP
                    this@WatchAdVideoDialog.toLogin()
                } else {
                    this@WatchAdVideoDialog.toVip()
                }
            }

            if (mContent.isNotEmpty()) {
                mBinding.dialogContent.text = mContent
            }
            dialogTitle.paint.isFakeBoldText = true
            tvWatchVideo.paint.isFakeBoldText = true

            // Resume the pending action once the user state changes (e.g. after login)
            UserManager.userLiveData.observe(viewLifecycleOwner) {
                // LiveData also delivers its current value when observation starts, but actionType
                // is empty then, so nothing runs. Example: the user taps unlock while logged out
                // and logs in as a non-VIP user, so the emission opens the VIP page; a VIP user
                // instead sees the dialog close.
                when (actionType) {
                    TYPE_CLICK_WATCH_VIDEO -> {
                        if (UserManager.isLoggedIn()) {
                            watchVideo?.invoke(this@WatchAdVideoDialog)
                        }
                    }
                    TYPE_CLICK_UNLOCK_VIP -> {
                        if (VipManager.isVip()) {
                            dismiss()
                        } else {
                            this@WatchAdVideoDialog.toVip()
                        }
                    }
                }

                // Cleared after every emission so that a later user change does not repeat the
                // action, even when the watch branch skipped because the user is still logged out.
                actionType = ""
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Example: source downloadImg gives the event download_image_show; an unknown or unset
        // source leaves just show.
        trace(eventCode + "show", "${eventName}曝光", "show")
    }

    private fun clickTrace(elementContent: String) {
        trace(eventCode + "click", "${eventName}点击", "click", elementContent)
    }

    /**
     * Unknown sources fall back to an empty prefix, so their events are named by the suffix alone.
     */
    private val eventCode
        get() = when (mFromSource) {
            FROM_SOURCE_FREE_DRAW -> "generate_freeart_"
            FROM_QUADRATIC_DRAW -> "generate_avatar_"
            FROM_SOURCE_DRAW_SAME_STYLE -> "draw_samemodel_"
            FROM_SOURCE_DOWNLOAD_IMG -> "download_image_"
            FROM_SOURCE_SHOW_BIG_IMG -> "view_image_"
            FROM_SOURCE_SHORT_CUT -> "generate_paidart_"
            else -> ""
        }

    /**
     * Paired with eventCode; trace appends a fixed suffix for show or click to this label.
     */
    private val eventName: String
        get() = when (mFromSource) {
            FROM_SOURCE_FREE_DRAW -> "生成免费画作激励弹框"
            FROM_QUADRATIC_DRAW -> "生成二次元头像激励弹框"
            FROM_SOURCE_DRAW_SAME_STYLE -> "画同款激励弹框"
            FROM_SOURCE_DOWNLOAD_IMG -> "下载原图激励弹框"
            FROM_SOURCE_SHOW_BIG_IMG -> "查看大图激励弹框"
            FROM_SOURCE_SHORT_CUT -> "生成付费画作激励弹框"
            else -> ""
        }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return mBinding.root
    }


    /**
     * Replaces all three callbacks at once; any callback left out becomes null.
     */
    fun setClickListener(watchVideo: (WatchAdVideoDialog) -> Unit, toVip: (() -> Unit)? = null, toLogin: (() -> Unit)? = null) {
        this.watchVideo = watchVideo
        this.toVip = toVip
        this.toLogin = toLogin
    }

    fun setContentText(content:String){
        mContent = content
    }


}
