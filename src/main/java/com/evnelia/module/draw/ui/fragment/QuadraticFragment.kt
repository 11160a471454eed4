/*
 * Lets the user pick and crop one picture, holds it as a base64 string, and starts a generation
 * request with it once the user is cleared through an ad unlock or a VIP check. The picker opens
 * CropPictureActivity, and the cropped File comes back over LiveEventBus, which fills bitmapBase64
 * and swaps the placeholder for a preview. createDraw sends a trace event and then takes one of
 * three paths: use a stored ad unlock, show the reward-ad dialog, or ask the view model to check
 * VIP status. The view model answers through its toVip, toLogin and toCreateDraw events, and the
 * last of these launches the request and clears the picture.
 */
package com.evnelia.module.draw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.selnolix.componentbase.model.AdInfoModel
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.widget.LoadingDialog
import com.evnelia.common.widget.WatchAdVideoDialog
import com.evnelia.module.draw.databinding.FragmentQuadraticBinding
import com.evnelia.module.draw.ui.activity.CreateLoadingActivity
import com.evnelia.module.draw.ui.activity.CropPictureActivity
import com.evnelia.module.draw.vm.QuadraticViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment
import java.io.File
import unnamed.AdCallback
import unnamed.AdManager
import unnamed.ClickThrottle
import unnamed.ElapsedTimer
import unnamed.Logger
import unnamed.AdUnlockManager
import unnamed.RouterFacade
import unnamed.TraceEvent
import unnamed.ToastHelper
import unnamed.UserManager
import unnamed.loadImageFile
import unnamed.openImagePicker

class QuadraticFragment : BaseFragment() {
    private val quadraticFragmentFactory by lazy {
        QuadraticFragmentFactory()
    }
    private val binding by lazy { FragmentQuadraticBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity rather than this fragment, so mPageStartTime and the events are
     * shared with anything else that takes the same view model from that activity.
     */
    private val mViewModel by lazy { ViewModelProvider(requireActivity())[QuadraticViewModel::class.java] }

    /**
     * Null or empty means no picture is chosen; the crop observer sets it and doCreateVipPaint
     * clears it.
     */
    private var bitmapBase64: String? = null
    private fun createDraw() {
        if (bitmapBase64.isNullOrEmpty()) {
            ToastHelper.showToast("请上传图片")
            return
        }

        // page_residence_time counts from the last onResume, so a resume at 10,000 ms and a tap at
        // 25,000 ms reports 15,000; is_upload_pictures is always true here because an empty
        // picture returned above.
        TraceEvent.Builder("generate_painting")
            .withEventType("生成画作")
            .withPageId("")
            .withEventName("custom")
            .putString("descriptor", "")
            .putString("draw_type", "生成二次元头像")
            .putString("proportion", "FT")
            .putString("art_style", "不指定")
            .putString("artist", "不指定")
            .putBoolean("is_upload_pictures", !(bitmapBase64.isNullOrEmpty()))
            .putLong(
                "page_residence_time",
                System.currentTimeMillis() - mViewModel.mPageStartTime
            )
            .send()
        // The unlock is used once: it is cleared before launching, so the next tap goes through
        // the ad or VIP path again, and payType 1 marks the ad route.
        if (AdUnlockManager.isUnlocked("quadraticDraw")) {
            AdUnlockManager.setUnlocked("quadraticDraw", false)
            doCreateVipPaint(1)
            return
        }
        if (AdUnlockManager.isAdEnabled()) {
            showWatchVideoDialog()
        } else {
            // No direct result; the answer arrives through the toVip, toLogin or toCreateDraw
            // observers set up in initData.
            mViewModel.checkVipState()
        }
    }

    /**
     * payType 0 is the VIP route and 1 the ad-unlock route; if the fragment has no context,
     * nothing is sent and the picture stays selected.
     */
    private fun doCreateVipPaint(payType: Int = 0) {
        context?.let { ctx ->
            val bean = CreateVipPaintReq(
                "",
                "FT",
                "不指定",
                "不指定",
                UserManager.getNickName(),
                payType,
                bitmapBase64
            )
            CreateLoadingActivity.startVipLoading(ctx, bean)
            // Clearing the picture and restoring the placeholder after launching means each
            // generation needs a fresh upload.
            bitmapBase64 = null
            binding.ivSelectImg.visibility = View.VISIBLE
            binding.ivPicture.visibility = View.GONE
        }
    }

    override fun initData() {
        mViewModel.run {
            toVip.observe(viewLifecycleOwner) {
                context?.let { ctx ->
                    ElapsedTimer.tag = "二次元头像"
                    RouterFacade.newPostcard("/mine/vipRights").navigation(ctx)
                }
            }

            toLogin.observe(viewLifecycleOwner) {
                context?.let {
                    ElapsedTimer.tag = "二次元头像"
                    RouterFacade.newPostcard("/app/login").navigation(it)
                }
            }

            toCreateDraw.observe(viewLifecycleOwner) {
                // Calls less than 5,000 ms apart are rejected here, but only on this VIP route;
                // the ad-unlock route in createDraw has no throttle.
                if (ClickThrottle.isThrottled(5 * 1000L)) {
                    ToastHelper.showToast("生成过于频繁，请稍后重试")
                    return@observe
                }
                doCreateVipPaint(0)
            }

            // The crop result may be null; deleteFiles is still called with it, and the previous
            // picture is kept in that case.
            LiveEventBus.get<File>(CropPictureActivity.KEY_QUADRATIC_CROP_PICTURE).observe(viewLifecycleOwner) {
                it?.let {
                    binding.ivPicture.visibility = View.VISIBLE
                    binding.ivSelectImg.visibility = View.GONE
                    binding.ivPicture.loadImageFile(it)
                    bitmapBase64 = bitmap2Base64(it)
                }
                mViewModel.deleteFiles(it)
                Logger.log("bitmap base64:$bitmapBase64")
            }
        }
    }

    override fun initView(view: View) {
        binding.run {
            createHead.setButton("生成画作") {
                createDraw()
            }

            flAddPicture.setOnClickListener {
                context?.let { ctx ->
                    ctx.openImagePicker(maxSelectNum = 1, callback = { list ->
                        if (list.isNotEmpty()) {
                            val picturePath = list.first().realPath
                            Logger.log("picturePath:$picturePath")
                            CropPictureActivity.start(ctx, picturePath, CropPictureActivity.FROM_QUADRATIC_DRAW)
                        }
                    })
                }
            }

            // Visibility is derived from bitmapBase64 so a recreated view matches a picture that
            // is already held.
            ivPicture.visibility =
                if (bitmapBase64.isNullOrEmpty()) View.GONE else View.VISIBLE

            ivSelectImg.visibility = if (bitmapBase64.isNullOrEmpty()) View.VISIBLE else View.GONE

        }
    }

    /**
     * Builds this fragment class directly and leaves every other class to the default reflective
     * path.
     */
    inner class QuadraticFragmentFactory : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
            val cls = loadFragmentClass(classLoader, className)
            return when (cls) {
                QuadraticFragment::class.java -> QuadraticFragment()
                else -> super.instantiate(classLoader, className)
            }
        }
    }

    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set before super.onCreate, because child fragments are restored during that call
        // and would otherwise use the default factory.
        childFragmentManager.fragmentFactory = quadraticFragmentFactory
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.mPageStartTime = System.currentTimeMillis()
    }

    private fun showWatchVideoDialog() {
        WatchAdVideoDialog.showDialog(childFragmentManager,
            "观看激励视频，可立即免费体验二次元头像生成画作功能",
            "quadraticDraw",
            { dialog ->
                val loadingDialog = LoadingDialog.show(childFragmentManager)
                // Both the completed-video and load-error callbacks grant the unlock, which the
                // next createDraw call uses.
                val rewardAdCallback = object : AdCallback() {
                    override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                        super.onAdLoaded(adInfoModel)
                        loadingDialog.dismiss()
                    }

                    override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
                        super.onAdVideoComplete(adInfoModel)
                        Logger.log("ad onAdVideoComplete")
                        AdUnlockManager.setUnlocked("quadraticDraw", true)
                        // Defers the dismiss until the fragment is resumed again, since the video
                        // may still cover it when completion fires.
                        this@QuadraticFragment.lifecycleScope.launchWhenResumed {
                            dialog.dismiss()
                        }
                    }

                    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                        super.onAdLoadError(errorCode, errorMsg)
                        AdUnlockManager.setUnlocked("quadraticDraw", true)
                        loadingDialog.dismiss()
                        dialog.dismiss()
                    }
                }
                AdManager.loadRewardVideo("matrixdream_video", rewardAdCallback)
            },
            TrackCreateEventOnVip,
            TrackCreateEventOnLogin)
    }
}
