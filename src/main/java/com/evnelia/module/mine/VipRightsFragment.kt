/*
 * Shows the VIP purchase page: a price list, a payment-method radio group, a video with a timed
 * description banner, and a ticker of member names. initData observes the view model's rights info
 * to build the price list and default selections in mVipCode, mPrice, mVipType, mOldPrice and
 * mPayWays, which the unlock button and the pay-event listener later read. Back navigation offers
 * a permanent-plan order dialog before finishing the activity. The banner loop and the video pause
 * in onPause and restart in onResume, while the name ticker runs until onDestroy sets its stop
 * flag.
 */
package com.evnelia.module.mine

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.MessageQueue
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R as CommonR
import com.evnelia.common.bean.VideoDesc
import com.evnelia.common.bean.loopTimes
import com.evnelia.common.bean.videoDescList
import com.evnelia.common.web.WebViewActivity
import com.evnelia.common.widget.VipPriceItemDecoration
import com.evnelia.module.mine.adapter.PayBean
import com.evnelia.module.mine.adapter.VideoDescViewPagerAdapter
import com.evnelia.module.mine.adapter.VipPriceAdapter
import com.evnelia.module.mine.databinding.MineVipRightsFragmentBinding
import com.evnelia.module.mine.databinding.VipUnlockListItemBinding
import com.evnelia.module.mine.vm.VipRightsViewModel
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment
import com.library.framework.vo.Resource
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityTracker
import unnamed.Logger
import unnamed.RouterFacade
import unnamed.ServiceFactory
import unnamed.ToastHelper
import unnamed.VipManager

class VipRightsFragment : BaseFragment() {

    private lateinit var mBinding: MineVipRightsFragmentBinding

    /**
     * Set only by releaseVipViews; ends the ticker coroutine in showViewFlipper at its next check.
     */
    private var isStopShowNextView = false
    private var mViewPager: BannerViewPager<VideoDesc>? = null
    /**
     * Banner page counter that only grows; startLoop maps it onto a page with modulo
     * videoDescList.size.
     */
    private var mCurrentPosition: Int = 0
    /**
     * True between onPause and onResume; ends a banner loop that is past its delay when the pause
     * happens.
     */
    private var stopLoop = false
    private var loopJob: Job? = null
    /**
     * Kept so vipPayListener can dismiss the dialog when a VIP event arrives.
     */
    private var orderDialog: OrderDialogFragment? = null

    // 默认第一个
    var mPrice: String = ""
    /**
     * With mPrice, mOldPrice and mVipCode, holds the selected plan; initData sets them to the
     * first server entry and the adapter click callback replaces them.
     */
    var mVipType: String = ""
    var mOldPrice: String = ""

    private val mViewModel: VipRightsViewModel by lazy {
        ViewModelProvider(this)[VipRightsViewModel::class.java]
    }

    var mVipCode: String = ""

    /**
     * Empty until rights info arrives; the unlock button refuses to pay while it or mVipCode is
     * empty.
     */
    private var mPayWays: String = ""
    private val payWayList = mutableListOf<PayBean>()
    /**
     * Fallback label for the ticker, replaced by the name of the plan whose vipCode is "permanent"
     * when one exists.
     */
    private var permanentVipName = "两年会员"
    /**
     * Stays null if no permanent plan is returned, in which case back navigation finishes the
     * activity directly.
     */
    private var dialogOrderBean: OrderBean? = null

    companion object {
        fun newInstance(): VipRightsFragment {
            val args = Bundle()
            val fragment = VipRightsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning false removes the handler after its first run, so names are requested once, when
     * the main queue first goes idle.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        mViewModel.loadVipNames()
        false
    }


    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = MineVipRightsFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun initData() {
        val activity = this.activity
        if (activity != null) {
            ImmersionBar.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .transparentNavigationBar()
                .navigationBarDarkIcon(false)
                .fitsSystemWindows(false)
                .init()
            // Pushes the title below the transparent status bar, since fitsSystemWindows is off;
            // the margin is set only when the params are ConstraintLayout params.
            val params = (mBinding.titleView.layoutParams as? ConstraintLayout.LayoutParams)
            params?.topMargin = ImmersionBar.getStatusBarHeight(mBinding.titleView.context)
        }
        // Observed with the fragment as owner; failed results or null data leave the page without
        // a selection.
        mViewModel.info.observe(this) {
            if (!it.isSuccessful) {
                return@observe
            }
            val vipRightInfo = it.data ?: return@observe
            val permanent = vipRightInfo.vipPriceInfos.find {
                TextUtils.equals(it.vipCode, "permanent")
            }
            permanentVipName = permanent?.vipName ?: permanentVipName

            mBinding.rvVipPrices.addItemDecoration(VipPriceItemDecoration())
            // vipPriceInfos must not be empty, since last() throws on an empty list. Reversing and
            // taking the last item picks the first server entry: for [A, B, C] the list shown is
            // [C, B, A] and A is preselected.
            val prices = vipRightInfo.vipPriceInfos.reversed()
            val info = prices.last()
            info.checked = true
            mVipCode = info.vipCode
            mPrice = info.actualPrice
            mVipType = info.vipName
            mOldPrice = info.underlinedPrice
            // Clicking an item replaces all four selection fields, which the OrderBean built in
            // vipPayListener reads.
            mBinding.rvVipPrices.adapter = VipPriceAdapter(prices) {
                mVipCode = it.vipCode
                mPrice = it.actualPrice
                mVipType = it.vipName
                mOldPrice = it.underlinedPrice
            }

            // Only "wxPay" is marked selected, matching the radio button checked below and the
            // default mPayWays.
            val beans = vipRightInfo.payInfo.map {
                PayBean(it, "wxPay" == it)
            }
            payWayList.clear()
            payWayList.addAll(beans)
            mPayWays = "wxPay"
            // The dialog order is fixed to the permanent plan and the payment way at this moment,
            // not any later selection.
            vipRightInfo.vipPriceInfos.find { it.vipCode == "permanent" }?.let {
                dialogOrderBean = OrderBean(it.actualPrice, it.vipCode, mPayWays, it.vipName, beans, it.underlinedPrice)
            }
            mBinding.wxPay.isChecked = true
            mBinding.payWaysContainer.setOnCheckedChangeListener { radioGroup, id ->
                Tracker.onCheckedChanged(radioGroup, id)
                // The checked button's tag becomes the payment way; an unknown id falls back to
                // the wxPay button's tag.
                mPayWays = when (id) {
                    R.id.wxPay -> mBinding.wxPay.tag.toString()
                    R.id.alipay -> mBinding.alipay.tag.toString()
                    else -> mBinding.wxPay.tag.toString()
                }
            }
        }
        //设置vip解锁跑马灯
        mViewModel.vipNames.observe(viewLifecycleOwner) {
            // The ticker needs at least two names; with one or none it is not started.
            if (it != null && it.size > 1) {
                showViewFlipper(it)
            }
        }
        mViewModel.getVipRightsInfo()
        //在主线程空闲时加载会员名单
        Looper.myQueue().addIdleHandler(idleHandler)

    }


    override fun initView(view: View) {
        // Registered with the fragment as owner, so while it is active every back press goes to
        // showPayDialog instead of closing the page.
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showPayDialog()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        mBinding.titleView.setCallbacks(back = {
            showPayDialog()
        })
        mBinding.tvVipProtocol.setOnClickListener {
            Tracker.onClick(it)
            val url = ServiceFactory.agreementUrl()
            WebViewActivity.start(requireActivity(), "会员服务协议", url)
        }
        // 监听支付
        vipPayListener()
        mBinding.nowUnlock.setButton {
            // Both values stay empty until rights info has loaded.
            if (mPayWays.isEmpty() || mVipCode.isEmpty()) {
                ToastHelper.show("请选择会员服务或支付方式")
                return@setButton
            }
            val service = RouterFacade.getService<ActivityTracker>(ActivityTracker::class.java)
            // The second argument is true only when mPayWays is "wxPay"; a null service means no
            // payment call is made.
            service?.pay(mVipCode, mPayWays == "wxPay")
        }
        // Empty or null paths are ignored, so playback starts only once loadVideo delivers a path.
        mViewModel.videoPath.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            startPlayVideo(it)
        }
        //视频播放时顶部说明文字
        showVideoDescBanner()
        mViewModel.loadVideo()
    }

    /**
     * Also removes the idle handler, covering the case where the queue never went idle and the
     * names were never requested.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideoView()
        //释放vip的解锁群体功能
        releaseVipViews()
        //取消idleHandler监听
        Looper.myQueue().removeIdleHandler(idleHandler)

    }

    override fun onPause() {
        super.onPause()
        mBinding.videoViewX.savePosition()
        stopLoop = true
        loopJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        stopLoop = false
        mBinding.videoViewX.also {
            it.resume()
            it.seekTo()
        }
        // Each resume launches a fresh loop that continues from mCurrentPosition, so the banner
        // picks up where it stopped.
        startLoop()
    }

    private fun releaseVideoView() {
        mBinding.videoViewX.release()
    }

    private fun releaseVipViews() {
        isStopShowNextView = true
        // The flag ends the ticker's while loop at its next check after the current delay.
        mBinding.vipVf.removeAllViews()

    }

    private fun showPayDialog() {
        val payBean = dialogOrderBean
        if (payBean != null) {
            // Dismissing the dialog for any reason finishes the host activity, so back always
            // leaves the page after the offer.
            val orderDialog = OrderDialogFragment.newInstance(payBean)
            orderDialog.setOnDismiss {
                orderDialog.requireActivity().finish()
            }
            this.orderDialog = orderDialog
            orderDialog.show(childFragmentManager, "pay")
        } else {
            activity?.finish()
        }
    }
    //顶部banner显示
    private fun showVideoDescBanner() {
        // Unchecked cast; the adapter and create(videoDescList) both assume VideoDesc pages.
        val bannerViewPager = mBinding.bannerViewpager as BannerViewPager<VideoDesc>
        mViewPager = bannerViewPager
        val adapter = VideoDescViewPagerAdapter()
        bannerViewPager.adapter = adapter
        bannerViewPager.setIndicatorVisibility(View.GONE)
        bannerViewPager.setLifecycleRegistry(lifecycle)
        // Built-in looping is off; startLoop drives paging itself and wraps with modulo.
        bannerViewPager.setCanLoop(false)
        bannerViewPager.create(videoDescList)


    }

    //会员解锁信息轮播
    private fun showViewFlipper(vipNames: List<String>) {
        val viewFlipper = mBinding.vipVf
        // Clearing first keeps a repeated call from stacking more children.
        viewFlipper.removeAllViews()
        viewFlipper.setInAnimation(requireContext(), CommonR.anim.bottom_in)
        viewFlipper.setOutAnimation(requireContext(), CommonR.anim.bottom_out)

        val viewBindList = listOf<VipUnlockListItemBinding>(
            VipUnlockListItemBinding.inflate(layoutInflater),
            VipUnlockListItemBinding.inflate(layoutInflater)
        )
        viewBindList.forEachIndexed { index, binding ->
            viewFlipper.addView(binding.root, index)
        }

        // Runs only while resumed and suspends otherwise; each pass fills the displayed item with
        // a random name, waits 3 seconds, then flips to the other of the two items.
        lifecycleScope.launchWhenResumed {
            while (!isStopShowNextView) {
                // displayedChild is 0 or 1 and matches viewBindList order, because the views were
                // added at those indexes.
                val binding = viewBindList[viewFlipper.displayedChild]
                binding.tvDesc.text = vipNames.random()
                binding.tvVipName.text = "解锁了$permanentVipName"

                delay(3000)
                viewFlipper.showNext()
            }
        }
    }

    private fun startPlayVideo(videoPath: String) {
        mBinding.videoViewX.setVideoPath(videoPath)
        mBinding.videoViewX.seekTo()
    }

    /**
     * Each call starts a new coroutine, which onPause cancels. The page delay is looked up from
     * loopTimes by position modulo videoDescList.size, so videoDescList must not be empty, and
     * loopTimes needs at least that many entries. For example, with 3 descriptions, position 4 uses loopTimes[1].
     */
    private fun startLoop() {
        loopJob = lifecycleScope.launch {
            // If a pause came first, the coroutine returns without scheduling any page change.
            if (stopLoop) {
                return@launch
            }
            // start only feeds the timing log below.
            var start = System.currentTimeMillis()
            delay(loopTimes[mCurrentPosition % videoDescList.size].toLong())
            while (true) {
                Logger.log("end time = ${System.currentTimeMillis() - start}")
                mCurrentPosition += 1
                // Example: with 3 descriptions, mCurrentPosition 5 selects page 2 with animation.
                mViewPager?.setCurrentItem(mCurrentPosition % videoDescList.size, true)
                // A loop paused during its delay is cancelled there; the flag ends one paused
                // after it.
                if (stopLoop) {
                    break
                }
                start = System.currentTimeMillis()
                delay(loopTimes[mCurrentPosition % videoDescList.size].toLong())
            }
        }
    }

    // vip 购买监听
    private fun vipPayListener() {
        // Bound to the fragment's lifecycle; each event carries a Resource whose data is a
        // Boolean.
        LiveEventBus.get<Resource<Boolean>>("constants_is_vip").observe(this) {
            Log.e("tt", "a")
            // A true payload ends handling here; otherwise VipManager.isVip() chooses the branch.
            if (it.data)
                return@observe
            Log.e("tt", "aaa")
            if (VipManager.isVip()) {
                // The dialog is dismissed only if it exists and is showing; the page then closes
                // because the user is VIP.
                val dialog = orderDialog?.dialog
                if (orderDialog != null && dialog != null && dialog.isShowing) {
                    orderDialog?.dismiss()
                }
                activity?.finish()
            } else {
                // Not VIP: the current selections become an OrderBean passed to OrderActivity,
                // with from_source copied from the host intent, or empty when it is absent.
                val toOrderIntent = Intent(context, OrderActivity::class.java)
                val fromSource = activity?.intent?.getStringExtra("from_source")
                toOrderIntent.putExtra("from_source", fromSource ?: "")

                val orderData = OrderBean(
                    mPrice,
                    mVipCode,
                    mPayWays,
                    mVipType,
                    payWayList, mOldPrice
                )
                toOrderIntent.putExtra("order_data", orderData)

                startActivity(toOrderIntent)
            }
        }
    }


}
