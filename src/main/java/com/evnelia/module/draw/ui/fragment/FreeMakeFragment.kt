/*
 * Lists free painting templates from an activity-scoped MakePaintViewModel and lets the user start
 * a free painting from the selected one. The button handler sends a trace event, then takes one of
 * three paths: it consumes a rewarded-ad grant stored under "freeDraw" and requests with isIaa 1;
 * or it shows a watch-video dialog when ads are enabled; or it checks login and sends a normal
 * request. The outcome arrives through mFreeCreateResult, which either opens the VIP dialog or
 * starts the loading activity and bumps a per-user counter. mSelectData is the shared selection:
 * the first item on load, then whatever the user taps.
 */
package com.evnelia.module.draw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnolix.componentbase.model.AdInfoModel
import com.evnelia.common.bean.CreatePaintReq
import com.evnelia.common.bean.FreeEntity
import com.evnelia.common.widget.LoadingDialog
import com.evnelia.common.widget.VipUnlockDialog
import com.evnelia.common.widget.WatchAdVideoDialog
import com.evnelia.module.draw.databinding.DrawFreeMakePaintFragmentBinding
import com.evnelia.module.draw.ui.activity.CreateLoadingActivity
import com.evnelia.module.draw.ui.adapter.FreeItemAdapter
import com.evnelia.module.draw.vm.MakePaintViewModel
import com.library.framework.ui.BaseFragment
import unnamed.AdCallback
import unnamed.ElapsedTimer
import unnamed.AdUnlockManager
import unnamed.LongPreferenceStore
import unnamed.AdManager
import unnamed.RouterFacade
import unnamed.ToastHelper
import unnamed.TraceEvent
import unnamed.UserManager

/**
 * 免费生成画作页面
 */
class FreeMakeFragment: BaseFragment() {

    /**
     * ViewBinding
     */
    private val mBinding by lazy {
        // Inflated lazily from the fragment's context, so the first access must come after the
        // fragment is attached; getCreateView returns its root.
        DrawFreeMakePaintFragmentBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * ViewModel
     */
    private val mViewModel: MakePaintViewModel by lazy {
        // Keyed to the activity, so the LiveData and mPageStartTime are the same instance for
        // anything else asking that activity's provider.
        ViewModelProvider(requireActivity())[MakePaintViewModel::class.java]
    }

    /**
     * Stays null until mFreeList delivers a non-empty list.
     */
    private var mSelectData: FreeEntity? = null

    override fun initView(view: View) {
        mBinding.mLoadingView.bindContentView(mBinding.rvFree)

        mBinding.rvFree.layoutManager = LinearLayoutManager(context)
        mBinding.createDraw.setButton("生成画作") {
            // Copied to a local so the null check holds for the rest of the lambda.
            val tempDraw = mSelectData
            if (tempDraw == null) {
                ToastHelper.show("数据异常")
                return@setButton
            }
            //埋点
            TraceEvent.Builder("generate_painting")
                .withPageId("")
                .withEventName("custom")
                .withEventType("生成画作")
                .putString("descriptor", tempDraw.content)
                .putString("draw_type", "免费生成")
                .putLong("page_residence_time", System.currentTimeMillis() - mViewModel.mPageStartTime)
                .send()
            // Reset after each event, so the start time must be set again elsewhere before the
            // next event gives a page-relative duration.
            mViewModel.mPageStartTime = 0

            // The grant comes from the ad callbacks in showWatchVideoDialog; clearing it before
            // the request makes one grant pay for exactly one request, and this branch skips the
            // login check in freeCreateDraw.
            val isFreeDrawAuth = AdUnlockManager.isUnlocked("freeDraw")
            if (isFreeDrawAuth) {
                //创建画作
                AdUnlockManager.setUnlocked("freeDraw", false)
                freeCreateWorks(1)
            } else if (AdUnlockManager.isAdEnabled()) {
                showWatchVideoDialog()
            } else {
                //创建画作
                freeCreateDraw()
            }
        }

        mViewModel.mFreeList.observe(this) {
            // A null or empty list shows the error view, whose retry calls initData to reload.
            if (it == null || it.size <= 0) {
                //数据请求失败
                mBinding.mLoadingView.showError {
                    initData()
                }
            } else {
                mBinding.mLoadingView.showContent()
                // Defaults the selection so the button works without a tap.
                mSelectData = it[0]
                val adapter = FreeItemAdapter(it)
                adapter.setOnFreeClickListener(object: FreeItemAdapter.FreeItemListener{
                    override fun onItemSelected(data:FreeEntity, lastPos:Int, currentPos:Int) {
                        mSelectData = data
                        // The "bg" payload asks for a partial rebind of the old and new rows; -1
                        // means that side has no position.
                        if (lastPos != -1) adapter.notifyItemChanged(lastPos,"bg")
                        if (currentPos != -1) adapter.notifyItemChanged(currentPos,"bg")
                    }
                })
                // With no item animator, the partial rebinds apply in place without a change
                // animation.
                mBinding.rvFree.itemAnimator = null
                mBinding.rvFree.adapter = adapter
            }
        }

        mViewModel.mFreeCreateResult.observe(this) {
            if (it == null) {
                ToastHelper.show("数据异常")
                return@observe
            }
            val isSuc = it.isSuccess
            // A failed or data-less result shows the server message, or the fixed fallback when
            // that message is empty.
            if (!isSuc || it.data == null) {
                //生成失败
                ToastHelper.show(it.msg.ifEmpty { "网络异常" })
                return@observe
            }

            // Only successful results with data get here; code 20002 writes false to the per-user
            // "sp_has_free_times_" key and opens the VIP dialog instead of the loading screen.
            if (it.code == 20002) {
                LongPreferenceStore.putBoolean(
                    "sp_has_free_times_" + UserManager.getUserId(), false
                )
                //无免费次数
                showUnlockDialog()
            } else {
                // data was checked non-null above.
                createDraw(it.data!!.id)
            }
        }
    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun initData() {
        mViewModel.loadFreePaintList()
    }

    /**
     * 免费生成
     */
    private fun freeCreateDraw() {
        // Logged-out users get the login route, with the timer tag set first; a detached fragment
        // does nothing.
        if (UserManager.isLoggedIn()) {
            freeCreateWorks()
        } else {
            val safeContext = this.context ?: return
            ElapsedTimer.tag = "免费生成画作"
            RouterFacade.newPostcard("/app/login")
                .navigation(safeContext)
        }
    }

    /**
     * 免费生成画作
     * 参数isIaa 0 默认 1 激励广告
     */
    private fun freeCreateWorks(isIaa: Int = 0) {
        // Written before every request, whichever path led here.
        LongPreferenceStore.putBoolean("click_create_picture", true)
        //生成画作
        val selectData = mSelectData
        // The !! depends on the button handler's null check on mSelectData, the only route in.
        mViewModel.createFreePaint(
            CreatePaintReq(
                selectData!!.code,
                UserManager.getNickName(),
                isIaa
            )
        )
    }

    /**
     * 免费次数用完后的会员提示框
     */
    private fun showUnlockDialog() {
        val safeContext = context ?: return
        val unLockDialog = VipUnlockDialog()
        unLockDialog.setTitleText("成为会员")
        unLockDialog.setContentText("抱歉，您的免费次数已用完，成为VIP会员后即可继续体验")
        // The confirm action sets the timer tag and opens the VIP rights route.
        unLockDialog.setClickListener{
            ElapsedTimer.tag = "免费生成画作"
            RouterFacade.newPostcard("/mine/vipRights")
                .navigation(safeContext)
        }
        unLockDialog.show(childFragmentManager, "toVip")
    }

    /**
     * 观看视频弹框
     */
    private fun showWatchVideoDialog() {
        WatchAdVideoDialog.showDialog(childFragmentManager,
            "观看激励视频，可立即增加一次免费体验生成画作的机会",
            "freeDraw", {
            // `it` is the watch-video dialog; the loading dialog covers the ad load.
            val loadingDialog = LoadingDialog.show(childFragmentManager)
            //观看视频
            AdManager.loadRewardVideo("matrixdream_video", object: AdCallback() {
                // A load error also sets the grant and closes both dialogs, so the next button tap
                // takes the unlocked branch.
                override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                    super.onAdLoadError(errorCode, errorMsg)
                    AdUnlockManager.setUnlocked("freeDraw", true)
                    loadingDialog.dismiss()
                    it.dismiss()
                }
                override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                    super.onAdLoaded(adInfoModel)
                    loadingDialog.dismiss()
                }
                override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
                    super.onAdVideoComplete(adInfoModel)
                    AdUnlockManager.setUnlocked("freeDraw", true)
                    //关闭窗口
                    lifecycleScope.launchWhenResumed {
                        it.dismiss()
                    }
                }
            })
        }, {
            // The other two dialog callbacks only set the timer tag.
            ElapsedTimer.tag = "免费生成画作"
        }, {
            ElapsedTimer.tag = "免费生成画作"
        }
        )
    }

    /**
     * 创建画作
     */
    private fun createDraw(drawId: Int) {
        // Counter is read then written back plus one: no stored value reads as 0 and becomes 1, a
        // stored 2 becomes 3.
        CreateLoadingActivity.startFreeLoading(requireContext(), "free", drawId)
        //记录免费生成次数
        val times = LongPreferenceStore.getInt("sp_has_free_create_draw_times_" + UserManager.getUserId(), 0)
        LongPreferenceStore.putInt("sp_has_free_create_draw_times_" + UserManager.getUserId(), times+1)
    }
}
