/*
 * Shows the detail page for one drawing. It reads an id and a source tag from the launching
 * intent, and the source picks which view-model loader runs. The returned DrawDetail fills the
 * image, the texts and the title bar. Gated actions (drawing the same style, viewing the large
 * image, downloading the original) set a pending flag on the view model and call checkIsVip. The
 * answer comes back on actionNext (go ahead), login, or vip (not a member), and each is routed to
 * the matching action, the login route or an unlock dialog. While a flag is pending, the user
 * observer and onResume re-run checkIsVip with the view model's actionType.
 */
package com.evnelia.module.draw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.selnolix.componentbase.model.AdInfoModel
import com.evnelia.common.widget.HorizontalDialog
import com.evnelia.common.widget.LoadingDialog
import com.evnelia.common.widget.VipUnlockDialog
import com.evnelia.common.widget.WatchAdVideoDialog
import com.evnelia.module.draw.databinding.DrawDetailActivityBinding
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.evnelia.module.draw.ui.activity.MakePaintingActivity
import com.evnelia.module.draw.vm.DrawDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import com.library.framework.vo.Resource
import unnamed.AdCallback
import unnamed.AdManager
import unnamed.AdUnlockManager
import unnamed.ElapsedTimer
import unnamed.Logger
import unnamed.PermissionUtils
import unnamed.RouterFacade
import unnamed.ScreenUtils
import unnamed.ToastHelper
import unnamed.TraceEvent
import unnamed.UserManager
import unnamed.VipManager
import unnamed.applyInsetsToContent
import unnamed.applyStatusBarStyle
import unnamed.loadImage
import unnamed.setDebouncedClickListener

/**
 * Launched through start, which writes the same KEY_SOURCE and KEY_ID extras that initData reads.
 */
class DrawDetailActivity : BaseActivity() {
    /**
     * Inflated on first access, which is setContentView; NONE drops lazy's locking.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        DrawDetailActivityBinding.inflate(layoutInflater)
    }
    private val mDrawDetailViewModel by viewModels<DrawDetailViewModel>()
    /**
     * Registered in createPermissionLauncher during initData, and attached to this activity only
     * when checkStorePermission finds it detached.
     */
    private val mPermissionUtils by lazy { PermissionUtils() }
    /**
     * Picks the loader in loadData and the trace label in getFromSource.
     */
    private var mSource: String? = ""
    /**
     * Stays -1 when the intent has no extras, but becomes 0 when extras exist without an id.
     */
    private var mId: Int = -1
    /**
     * Null until the first successful load, so openDraw, delDraw, drawSameStyle and the download
     * handler do nothing before then.
     */
    private var mData: DrawDetail? = null
    /**
     * Example: a 1080 px screen with w=512 and h=768 gives 1080 / 512 * 768 = 1620 px. If either
     * dimension is 0, the image becomes a 1080 px square instead of dividing by zero.
     */
    private fun bindData(data: DrawDetail) {
        mData = data
        val width = data.w
        val height = data.h
        // Scale the image height to the screen width, keeping the aspect ratio
        val imageHeight = if (width == 0 || height == 0) {
            ScreenUtils.getScreenWidth().toFloat()
        } else {
            ScreenUtils.getScreenWidth().toFloat() / width * 1.0f * height
        }
        mBinding.ivImg.updateLayoutParams {
            this.height = imageHeight.toInt()
        }
        // Posting runs after the new height is applied, and it resumes the enter transition
        // postponed in initView.
        mBinding.ivImg.post {
            startPostponedEnterTransition()
        }
        mBinding.ivImg.loadImage(data.imgUrl)
        // The same URL feeds the hidden full-screen mPhotoView, so showBig only has to toggle
        // visibility.
        mBinding.mPhotoView.loadImage(mData?.imgUrl ?: "")
        // Viewing the big image is gated like the other actions: set the flag, then check
        // membership.
        mBinding.ivImg.setOnClickListener {
            mDrawDetailViewModel.isShowBigImage = true
            mDrawDetailViewModel.checkIsVip("showBigImage")
        }
        // A proportion missing from imageRatios gives "", which then shows the fallback text like
        // the empty style and artist fields.
        val ratio = mDrawDetailViewModel.imageRatios[data.proportion] ?: ""
        mBinding.tvDesc.isVisible = data.content.isNotEmpty()
        mBinding.tvName.text = data.userName
        mBinding.tvDesc.text = data.content
        mBinding.tvRatioValue.text = ratio.ifEmpty { "不指定" }
        mBinding.tvArtisticStyleValue.text = data.artStyle.ifEmpty { "不指定" }
        mBinding.tvArtistValue.text = data.artist.ifEmpty { "不指定" }
        // Owners get the publish and delete controls; other users keep the default layout.
        if (isLoginUser()) {
            showOpenOrDelDraw()
        }
    }

    /**
     * Compares the signed-in user's id with the drawing's userId; TextUtils.equals accepts null on
     * either side.
     */
    private fun isLoginUser(): Boolean {
        val userId = UserManager.getUserId()
        return TextUtils.equals(userId, mData?.userId)
    }

    override fun initData(savedInstanceState: Bundle?) {
        applyInsetsToContent()
        val bundle = intent?.extras
        // Without extras, mSource stays "", so loadData matches no branch and nothing is
        // requested.
        if (bundle != null) {
            mSource = bundle.getString(KEY_SOURCE) ?: ""
            mId = bundle.getInt(KEY_ID, 0)
        }
        TraceEvent.Builder("draw_detail_enter")
            .withEventType("画作详情页进入")
            .withPageId("")
            .withEventName("custom")
            .putInt("draw_id", mId)
            .putString("from_source", mSource?.let { getFromSource(it) })
            .send()
        // The observers below are attached after this call. LiveData still hands its latest value
        // to a newly active observer, so an early result reaches them.
        loadData()
        // Fires on any user change. Once logged in with an action pending, it re-checks so the
        // action can continue after returning from login.
        UserManager.userLiveData.observe(this) {
            if (UserManager.isLoggedIn() && (mDrawDetailViewModel.isDownloadImage || mDrawDetailViewModel.isDrawSameStyle || mDrawDetailViewModel.isShowBigImage)) {
                Logger.d("已经登录,检查是否为会员")
                mDrawDetailViewModel.checkIsVip(mDrawDetailViewModel.actionType)
            }
        }
        // All three detail streams share loadResult; which one emits depends on the loader chosen
        // in loadData.
        mDrawDetailViewModel.vipModel.observe(this) {
            loadResult(it)
        }
        mDrawDetailViewModel.nonMembersModel.observe(this) {
            loadResult(it)
        }
        mDrawDetailViewModel.homeModel.observe(this) {
            loadResult(it)
        }
        mDrawDetailViewModel.openDrawModel.observe(this) {
            // A toast appears only when the server returns true; other outcomes show nothing.
            if (it.isSuccessful && it.data == true) {
                ToastHelper.toastNormal("待审核通过后公开")
            }
        }
        mDrawDetailViewModel.delDrawModel.observe(this) {
            if (it.isSuccessful) {
                // Posts the response data on the live_event_delete_draw channel before closing the
                // page.
                LiveEventBus.get<String>("live_event_delete_draw").post(it.data)
                finish()
            }
        }
        mDrawDetailViewModel.downloadSucceedModel.observe(this) {
            // Clears the pending download flag on both success and failure; a success message
            // appends the saved path from it.data.
            mDrawDetailViewModel.isDownloadImage = false
            if (it.isSuccessful) {
                ToastHelper.toastNormal("图片已保存成功，保存路径为：" + it.data)
            } else ToastHelper.toastNormal(it.msg)
        }
        mDrawDetailViewModel.actionNext.observe(this) {
            when (it) {
                "drawSameStyle" -> {
                    Logger.d("action next,draw same style")
                    drawSameStyle()
                }
                "showBigImage" -> {
                    Logger.d("action next,show big image")
                    showBig()
                }
                "downloadSourceImage" -> {
                    Logger.d("action next,check permission")
                    // A download first needs storage permission; the grant handler in
                    // createPermissionLauncher starts it.
                    checkStorePermission()
                }
            }
        }
        mDrawDetailViewModel.login.observe(this) {
            toLogin()
        }
        // Not a VIP: use an unlock earned by a watched ad, else offer an ad or the VIP dialog
        mDrawDetailViewModel.vip.observe(this) {
            when (it) {
                "drawSameStyle" -> {
                    // Unlock keys must equal the tag set in showWatchVideoDialog, which is why
                    // showBigImage checks "showBigImg" and download checks "downloadImg". Setting
                    // the key back to false makes each watched ad grant a single use.
                    if (AdUnlockManager.isUnlocked(it)) {
                        AdUnlockManager.setUnlocked(it, false)
                        drawSameStyle()
                    } else {
                        if (AdUnlockManager.isAdEnabled()) {
                            showWatchVideoDialog(it)
                        } else {
                            showUnlockDialog("解锁画同款")
                        }
                    }
                }
                "showBigImage" -> {
                    if (AdUnlockManager.isUnlocked("showBigImg")) {
                        AdUnlockManager.setUnlocked("showBigImg", false)
                        showBig()
                    } else {
                        if (AdUnlockManager.isAdEnabled()) {
                            showWatchVideoDialog("showBigImage")
                        } else {
                            showUnlockDialog("解锁查看高清大图")
                        }
                    }
                }
                "downloadSourceImage" -> {
                    if (AdUnlockManager.isUnlocked("downloadImg")) {
                        AdUnlockManager.setUnlocked("downloadImg", false)
                        checkStorePermission()
                    } else {
                        if (AdUnlockManager.isAdEnabled()) {
                            showWatchVideoDialog(it)
                        } else {
                            showUnlockDialog("解锁下载原图")
                        }
                    }
                }
            }
        }
        // Only registers the result handler; checkStorePermission does the actual request later.
        createPermissionLauncher()
    }

    private fun getFromSource(source: String): String {
        // vip and non_members share one label, and any unknown source maps to "".
        return when (source) {
            "mine_draw" -> "我的画库进入"
            "choiceness" -> "精选模块进入"
            "home" -> "最新模块进入"
            "vip" -> "生成中页面"
            "non_members" -> "生成中页面"
            else -> ""
        }
    }

    /**
     * Also serves as the retry action on the error view. "mine_draw" reuses the VIP loader, and an
     * unmatched source requests nothing.
     */
    private fun loadData() {
        when (mSource) {
            "home", "choiceness" -> {
                mDrawDetailViewModel.loadHomeModel(mId)
            }
            "vip" -> {
                mDrawDetailViewModel.loadVipDetailModel(mId)
            }
            "non_members" -> {
                mDrawDetailViewModel.loadNonMembersDetailModel(mId)
            }
            "mine_draw" -> {
                mDrawDetailViewModel.loadVipDetailModel(mId)
            }
        }
    }

    private fun loadResult(resource: Resource<DrawDetail>) {
        // data!! assumes a successful resource carries data. States that are neither successful
        // nor failed are ignored here.
        if (resource.isSuccessful) {
            mBinding.titleView.setWhiteTheme()
            mBinding.mLoadingView.showContent()
            bindData(resource.data!!)
        } else if (resource.isFail) {
            Logger.d("详情数据请求失败")
            mBinding.titleView.setBlackTheme()
            // On failure the hot tag is hidden and the title switches to the dark theme.
            mBinding.mHotTagImg.isVisible = false
            mBinding.mLoadingView.showError {
                loadData()
            }
        }
    }

    override fun initView() {
        // Paired with the post in bindData, which resumes the transition once the image is sized.
        postponeEnterTransition()
        // showContent and showError in loadResult toggle this group.
        mBinding.mLoadingView.bindContentView(mBinding.group)
        mBinding.titleView.setCallbacks(
            back = {
                onBackPressed()
            }, openDraw = {
                openDraw()
            })
        mBinding.drawSameStyleOrDelDraw.setDebouncedClickListener {
            // Ownership is checked at click time: owners get the delete confirmation, everyone
            // else gets the gated draw-same-style flow.
            if (isLoginUser()) {
                delDraw()
            } else {
                Logger.d("click draw same style")
                mDrawDetailViewModel.isDrawSameStyle = true
                mDrawDetailViewModel.checkIsVip("drawSameStyle")
            }
        }

        mBinding.loadSourceImage.setDebouncedClickListener {
            Logger.d("click load source image")
            mDrawDetailViewModel.isDownloadImage = true
            mDrawDetailViewModel.checkIsVip("downloadSourceImage")
        }

        mBinding.mPhotoView.setOnClickListener {
            onBackPressed()
        }
    }

    private fun checkStorePermission() {
        if (mPermissionUtils.isDetached()) {
            mPermissionUtils.attachActivity(this)
        }
        // The grant is handled by the callback registered in createPermissionLauncher, not here.
        mPermissionUtils.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    }

    private fun delDraw() {
        Logger.d("del draw source image")
        HorizontalDialog().apply {
            setTitleText("提示")
            setContentText("确认删除作品")
            setClickListener {
                // Deletion is requested only when the user confirms and the detail has loaded.
                mData?.id?.let { mDrawDetailViewModel.delDraw(it) }
            }
        }.show(supportFragmentManager, "del_draw")
    }

    private fun drawSameStyle() {
        mData?.let {
            // The pending flag is cleared before navigating, so a later resume does not repeat the
            // action.
            mDrawDetailViewModel.isDrawSameStyle = false
            MakePaintingActivity.start(this, "画同款", it)
        }
    }

    /**
     * Called from the title action. The result is handled by the openDrawModel observer.
     */
    fun openDraw() {
        mData?.let { mDrawDetailViewModel.openDraw(it.id) }
    }

    private fun closeBig() {
        mBinding.mPhotoView.isVisible = false
        mBinding.scrollView.isVisible = true
    }

    private fun showBig() {
        // Clears the pending flag. INVISIBLE rather than GONE keeps the scroll view laid out
        // underneath the viewer.
        mDrawDetailViewModel.isShowBigImage = false
        mBinding.mPhotoView.isVisible = true
        mBinding.scrollView.visibility = View.INVISIBLE
    }

    // The owner of the drawing can publish or delete it instead of drawing the same style
    private fun showOpenOrDelDraw() {
        mBinding.titleView.apply {
            setLogoVisible(false)
            setActionVisible(true)
            setActionText("公开画作")
        }
        mBinding.mHotTagImg.isVisible = false
        mBinding.img.setImageResource(com.evnelia.common.R.drawable.icondtl_det)
        mBinding.tvDrawSameStyleOrDelDraw.text = "删除"
    }

    override fun onBackPressed() {
        // Back closes the full-screen viewer first; tapping the viewer does the same.
        if (mBinding.mPhotoView.isVisible) {
            closeBig()
        } else {
            super.onBackPressed()
        }
    }

    private fun toLogin() {
        Logger.d("down load source,go to login")
        // Any action other than download, including showBigImage, gets the draw-same-style label.
        ElapsedTimer.tag = if (mDrawDetailViewModel.actionType == "downloadSourceImage") "画作详情保存图片" else "画作详情画同款"
        RouterFacade.newPostcard("/app/login").navigation(this@DrawDetailActivity)
    }

    private fun toVip() {
        // Same choice as toLogin, but download gets its own VIP-page label.
        val tag = if (mDrawDetailViewModel.actionType == "downloadSourceImage") "画作详情保存他人图片" else "画作详情画同款"
        Logger.d("down load source,go to vip")
        ElapsedTimer.tag = tag
        RouterFacade.newPostcard("/mine/vipRights").navigation(this@DrawDetailActivity)
    }

    private fun showUnlockDialog(title: String) {
        VipUnlockDialog().apply {
            setTitleText(title)
            setContentText("低至0.01元/天，立享自定义画作，无限制生成，高画质等8大权益")
            // Confirming only opens the VIP page. The pending flag stays set, so continueAction
            // can finish the action on return.
            setClickListener {
                toVip()
            }
        }.show(supportFragmentManager, "unlock")
    }

    /**
     * Maps the action to its unlock key. An unknown type leaves tag, title and message empty.
     */
    private fun showWatchVideoDialog(type: String) {
        var tag = ""
        var title = ""
        var message = ""
        when (type) {
            "showBigImage" -> {
                title = "showBigImg"
                tag = "showBigImg"
                message = "观看激励视频，可立即免费体验查看大图功能"
            }
            "drawSameStyle" -> {
                title = "drawSameStyle"
                tag = "drawSameStyle"
                message = "观看激励视频，可立即免费体验画同款功能"
            }
            "downloadSourceImage" -> {
                title = "downloadImg"
                tag = "downloadImg"
                message = "观看激励视频，可立即免费体验下载原图功能"
            }
        }
        // In the first callback, it is the watch dialog itself. The loading dialog covers the wait
        // for the ad to load.
        WatchAdVideoDialog.showDialog(supportFragmentManager, message, title, {
            LoadingDialog.show(supportFragmentManager).also { loadingDialog ->
                // A failed ad load still grants the unlock
                AdManager.loadRewardVideo("matrixdream_video", object : AdCallback() {
                    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                        super.onAdLoadError(errorCode, errorMsg)
                        AdUnlockManager.setUnlocked(tag, true)
                        loadingDialog.dismiss()
                        it.dismiss()
                    }

                    override fun onAdLoaded(adInfo: AdInfoModel?) {
                        super.onAdLoaded(adInfo)
                        // A loaded ad only hides the loading dialog. The unlock waits for
                        // onAdVideoComplete.
                        loadingDialog.dismiss()
                    }

                    override fun onAdVideoComplete(adInfo: AdInfoModel?) {
                        super.onAdVideoComplete(adInfo)
                        // The unlock is read and cleared by the vip observer the next time this
                        // action is checked.
                        AdUnlockManager.setUnlocked(tag, true)
                        // Dismissal waits until this activity is resumed again after the ad
                        // screen.
                        lifecycleScope.launchWhenResumed {
                            it.dismiss()
                        }
                    }
                })
            }
        }, {
            // The two trailing callbacks only set ElapsedTimer.tag from actionType, with different
            // download labels.
            ElapsedTimer.tag = if (mDrawDetailViewModel.actionType == "downloadSourceImage") "画作详情保存他人图片" else "画作详情画同款"
        }, {
            ElapsedTimer.tag = if (mDrawDetailViewModel.actionType == "downloadSourceImage") "画作详情保存图片" else "画作详情画同款"
        })
    }

    /**
     * Runs on every resume, including the return from the login, VIP or ad screens.
     */
    override fun onResume() {
        super.onResume()
        continueAction()
    }

    private fun continueAction() {
        // The check comes before reset so that actionType and the flags are still set when it is
        // read.
        if (VipManager.isVip() && (mDrawDetailViewModel.isDownloadImage || mDrawDetailViewModel.isDrawSameStyle || mDrawDetailViewModel.isShowBigImage)) {
            Logger.d("已经是会员,检查是否为会员")
            mDrawDetailViewModel.checkIsVip(mDrawDetailViewModel.actionType)
        }
        // Reset is called on every resume, whether or not a check ran.
        mDrawDetailViewModel.reset()
    }

    override fun setContentView() {
        // The status bar style is applied before the content view is attached.
        applyStatusBarStyle()
        setContentView(mBinding.root)
    }

    private fun createPermissionLauncher() {
        // Only a grant starts the download, and only after the detail has loaded; a denial does
        // nothing.
        mPermissionUtils.register(this) { isGranted ->
            if (isGranted) {
                mData?.imgUrl?.let { mDrawDetailViewModel.downloadSourceImage(it) }
            }
        }
    }

    companion object {
        private const val isTransitionAnimation = false
        private const val KEY_ID = "id"
        private const val KEY_SOURCE = "source"

        fun start(context: Activity, id: Int, source: String, view: View? = null) {
            val intent = Intent(context, DrawDetailActivity::class.java)
            intent.putExtra(KEY_SOURCE, source)
            intent.putExtra(KEY_ID, id)
            context.startActivity(intent)
        }
    }

}
