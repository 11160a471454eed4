/*
 * Shows a waiting screen while a drawing is made, and picks a free path or a VIP path from the
 * launching intent. On the free path it posts an add-draw event and opens the detail page after a
 * fixed delay. On the VIP path MakePaintViewModel first creates the paint and then fetches its
 * result, and the detail page opens only when that result is true. Meanwhile, banner images from
 * DrawMainViewModel fill a snapping carousel whose selected item sets a cross-fading background,
 * and a coroutine advances it every 3000 ms.
 */
package com.evnelia.module.draw.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evnelia.common.R
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.widget.snaprecyclerview.PivotY
import com.evnelia.module.draw.DrawDetailActivity
import com.evnelia.module.draw.adapter.GalleryDrawAdapter
import com.evnelia.module.draw.databinding.DrawActivityCreateLoadingBinding
import com.evnelia.module.draw.repository.remote.resp.TopBannerImage
import com.evnelia.module.draw.vm.DrawMainViewModel
import com.evnelia.module.draw.vm.MakePaintViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.StatsTracker
import unnamed.ToastHelper
import unnamed.UserManager
import unnamed.switchImage
import unnamed.applyStatusBarStyle

class CreateLoadingActivity : BaseActivity() {

    companion object {
        const val VIP_DATA = "vip_data"
        const val FREE_ID = "freeId"
        const val KEY_FROM = "key_form"

        /**
         * The request travels as a Serializable extra, which initData reads back with
         * getSerializableExtra. No KEY_FROM extra is set, so initData takes the VIP path.
         */
        fun startVipLoading(context: Context, data: CreateVipPaintReq) {
            val intent = Intent(context, CreateLoadingActivity::class.java)
            intent.putExtra(VIP_DATA, data)
            context.startActivity(intent)
        }

        /**
         * Any non-empty from makes initData take the free path, whatever other extras are present.
         */
        fun startFreeLoading(context: Context, from: String, freeId: Int) {
            val intent = Intent(context, CreateLoadingActivity::class.java)
            intent.putExtra(FREE_ID, freeId)
            intent.putExtra(KEY_FROM, from)
            context.startActivity(intent)
        }
    }

    private val binding by lazy { DrawActivityCreateLoadingBinding.inflate(LayoutInflater.from(this)) }
    private val mViewModel by lazy {
        ViewModelProvider(this)[MakePaintViewModel::class.java]
    }
    private val mDrawMainViewModel by viewModels<DrawMainViewModel>()
    /**
     * The adapter is given this same list, so refilling it in place and calling
     * notifyDataSetChanged updates the carousel.
     */
    private val mModels = mutableListOf<TopBannerImage>()

    /**
     * Computed once at construction as screen width minus 158 dp. The adapter items and the snap
     * layout both use it, so their widths agree.
     */
    private val galleryDrawItemWidth: Int =
        ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(158f)
    private val mGalleryDrawAdapter: GalleryDrawAdapter by lazy {
        GalleryDrawAdapter(mModels, galleryDrawItemWidth)
    }

    private var mAnimationDrawable: AnimationDrawable? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Only ever grows during the loop, and switchImage wraps it with a modulo. For example, with 3
     * items a position of 7 shows item 7 % 3 = 1.
     */
    private var mSlidePosition = 0
    private var stopLoop = false
    private var mCurrentId = 0
    /**
     * Runs 3000 ms after posting, so it checks isFinishing and isDestroyed before it opens the
     * detail page and finishes.
     */
    private val mRunnable: Runnable = Runnable {
        if (!isFinishing && !isDestroyed) {
            DrawDetailActivity.start(this, mCurrentId, "non_members")
            StatsTracker.report()
            finish()
        }
    }

    private fun loadTopBannerImage() {
        Logger.log("load top image")
        mDrawMainViewModel.loadTopBannerImage()

    }

    private fun showImage() {
        binding.rvBottomDraw.apply {
            adapter = mGalleryDrawAdapter
            initSnapRecyclerView(
                galleryDrawItemWidth,
                16f,
                true,
                0.85f,
                1.0f,
                PivotY.BOTTOM
            )
            // Keeps mSlidePosition in step with user swipes, so the auto loop carries on from the
            // item the user picked.
            addTargetSnapPositionCallback {
                mSlidePosition = it
                switchImage()
            }
        }

        binding.imageBgDraw.apply {
            setInAnimation(this@CreateLoadingActivity, R.anim.fadein)
            setOutAnimation(this@CreateLoadingActivity, R.anim.fadeout)
            // The switcher calls this factory for each child view it needs. Each child fills the
            // frame with a center-cropped image.
            setFactory {
                val imageView = ImageView(this@CreateLoadingActivity)
                imageView.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView
            }
        }
    }

    private fun switchImage(position: Int = mSlidePosition) {
        val count = mGalleryDrawAdapter.list.size
        // With no banners there is nothing to show, and this return also prevents a modulo by
        // zero.
        if (count <= 0) return
        val realPosition = (position) % count
        if (realPosition in 0..<count) {
            loadUrl(mGalleryDrawAdapter.list[realPosition].topImgUrl)
        }
    }

    override fun finish() {
        super.finish()
        // Removing the runnable here stops the free path from opening the detail page after the
        // screen has already closed.
        mHandler.removeCallbacks(mRunnable)
        mAnimationDrawable?.stop()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing FREE_ID gives 0. On the VIP path this value is replaced by the id the server
        // returns.
        mCurrentId = intent?.getIntExtra(FREE_ID, 0) ?: 0
        val vipData = intent?.getSerializableExtra(VIP_DATA) as? CreateVipPaintReq
        val fromSource = intent?.getStringExtra(KEY_FROM).orEmpty()
        // A non-empty source takes the free path even when VIP data is present. The free path
        // opens the detail page after a fixed 3000 ms, with no server result.
        if (fromSource.isNotEmpty()) {
            LiveEventBus.get<Int>("live_event_add_draw").post(mCurrentId)
            mHandler.postDelayed(mRunnable, 3000)
        } else if (vipData != null) {
            vipData.userName = UserManager.getNickName()
            mViewModel.createVipPaint(vipData)
        }
        loadTopBannerImage()
    }

    override fun initView() {
        binding.titleView.apply {
            setTitleText("")
            setBackVisible(false)
            setActionVisible(false)
            setCallbacks(back = { finish() })
        }

        // The cast requires the background of ivLoading to be an AnimationDrawable. finish stops
        // it later.
        mAnimationDrawable = binding.ivLoading.background as AnimationDrawable
        mAnimationDrawable?.start()

        // A null result, states "2", or a failed response each show a toast and close the screen.
        // Otherwise the returned id is stored, its result is requested, and the add-draw event is
        // posted.
        mViewModel.mVipCreateResult.observe(this) {
            if (it == null) {
                ToastHelper.show("数据异常")
                finish()
                return@observe
            }
            if (it.isSuccess && it.data != null) {
                // states "2": generation failed
                if (TextUtils.equals("2", it.data.states)) {
                    ToastHelper.show("生成失败")
                    finish()
                } else {
                    it.data?.let { res ->
                        mCurrentId = res.id
                        retryFetchPaintResult(mCurrentId)
                        LiveEventBus.get<Int>("live_event_add_draw").post(mCurrentId)
                    }

                }
            } else {
                val msg = it.msg.ifEmpty { "网络异常" }
                ToastHelper.show(msg)
                finish()
            }
        }

        // Any value other than true closes the screen without opening the detail page. A true
        // result posts the event again before it opens the page.
        mViewModel.mPaintResult.observe(this) {
            if (it == true) {
                LiveEventBus.get<Int>("live_event_add_draw").post(mCurrentId)
                DrawDetailActivity.start(this, mCurrentId, "vip")
                StatsTracker.report()
            }
            finish()
        }
        showImage()
        mDrawMainViewModel.loadTopBannerImage.observe(this) {
            if (it.isSuccessful) {
                Logger.log("top banner image data :${it.data}")
                // An empty list leaves the carousel as it was and does not start the loop.
                if (it.data.isNotEmpty()) {
                    mModels.clear()
                    mModels.addAll(it.data)
                    mGalleryDrawAdapter.notifyDataSetChanged()
                    // Shows the first image at once instead of waiting for the first 3000 ms tick.
                    loadUrl(mGalleryDrawAdapter.list[0].topImgUrl)
                    startLoop()
                }
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // The loop reads this flag after each step and exits once it is set.
        stopLoop = true
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag does not by itself restart a loop that has already exited. Only a new
        // startLoop call does that.
        stopLoop = false
    }

    override fun setContentView() {
        applyStatusBarStyle()
        setContentView(binding.root)
    }

    private fun retryFetchPaintResult(id: Int) {
        mViewModel.fetchCreateDrawResult(id)
    }

    private fun loadUrl(url: String?) {
        binding.imageBgDraw.switchImage(url.orEmpty())
    }


    private fun startLoop() {
        // Each call launches its own coroutine in lifecycleScope, so the coroutine ends when the
        // activity is destroyed. count is read once here and is not refreshed inside the loop.
        lifecycleScope.launch {
            val count = mGalleryDrawAdapter.list.size
            if (stopLoop) return@launch
            if (count <= 0) return@launch
            while (true) {
                delay(3000)
                // The position is advanced before scrolling, so the carousel and the background
                // both move to the next item together.
                mSlidePosition++
                binding.rvBottomDraw.smoothScrollToPosition(mSlidePosition)
                switchImage()
                if (stopLoop) break
                if (count <= 0) break
            }
        }

    }

}
