/*
 * Collects a drawing request (description text, aspect ratio, a style and an artist picked from
 * two horizontal lists, and an optional cropped base picture) and starts CreateLoadingActivity
 * with a CreateVipPaintReq. The create button asks the activity-scoped MakePaintViewModel to
 * settle the description, which comes back through createDraw into doCreateDraw. From there the
 * request is sent straight away after an ad unlock, or an ad dialog is shown, or checkIsVip is
 * called, whose vip, login or createVipPaint emissions lead to a page change or to
 * doCreateVipPaint. The shared mIsToCreatePaint flag marks a pending creation between these steps,
 * and onResume either clears it or re-checks it.
 */
package com.evnelia.module.draw.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.selnolix.componentbase.model.AdInfoModel
import com.evnelia.common.bean.CreateVipPaintReq
import com.evnelia.common.widget.LoadingDialog
import com.evnelia.common.widget.WatchAdVideoDialog
import com.evnelia.module.draw.databinding.DrawVipMakePaintFragmentBinding
import com.evnelia.module.draw.repository.remote.resp.ArtEntity
import com.evnelia.module.draw.repository.remote.resp.DrawDetail
import com.evnelia.module.draw.repository.remote.resp.VipPaintEntity
import com.evnelia.module.draw.ui.activity.CreateLoadingActivity
import com.evnelia.module.draw.ui.activity.CropPictureActivity
import com.evnelia.module.draw.ui.adapter.OptionItemAdapter
import com.evnelia.module.draw.ui.adapter.OptionItemAdapter.OnOptionSelectedListener
import com.evnelia.module.draw.vm.MakePaintViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment

import java.io.File

import unnamed.AdCallback
import unnamed.AdManager
import unnamed.ClickThrottle
import unnamed.EditTextTouchListener
import unnamed.ElapsedTimer
import unnamed.StatusErrorView
import unnamed.InputValidator
import unnamed.Logger
import unnamed.MaxLengthInputFilter
import unnamed.PreferenceStore
import unnamed.RouterFacade
import unnamed.AdUnlockManager
import unnamed.ToastHelper
import unnamed.TraceEvent
import unnamed.UserManager
import unnamed.VipManager
import unnamed.loadImageFile
import unnamed.openImagePicker

class VipMakeFragment : BaseFragment() {

    /**
     * Preset read from the arguments: its content fills the input, its proportion selects the
     * ratio, and its artStyle and artist names choose the initially highlighted list items.
     */
    private var mCurrentData: DrawDetail? = null
    /**
     * Compared with "shortcut_create_draw" once the fragment resumes, and then cleared to "" so
     * the ad dialog opens only once per fragment instance.
     */
    private var mFormSource: String? = null

    /**
     * Scoped to the hosting activity, so flags such as mIsToCreatePaint and mPageStartTime live in
     * the instance that every user of that activity's provider gets.
     */
    private val mViewModel: MakePaintViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MakePaintViewModel::class.java)
    }

    /**
     * Inflated on first access without a parent; getCreateView returns this root, so every field
     * access goes to this one view tree.
     */
    private val mBinding: DrawVipMakePaintFragmentBinding by lazy {
        DrawVipMakePaintFragmentBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Replaced by the drawRatioSelector callback; mRatioType is only sent when no picture is
     * attached, while mRatioDesc is only reported in the tracking event.
     */
    private var mRatioType = "ST"
    private var mRatioDesc = "竖图"
    /**
     * These stay empty until the user taps an option, and are sent as they are in the request.
     */
    private var mStyleSelectCode = ""
    private var mStyleSelectName = ""
    private var mArtistSelectName = ""
    private var mArtistSelectCode = ""

    /**
     * A non-empty value switches to picture mode: text validation is skipped, the ratio becomes
     * "FT" and is_upload_pictures is true. It is cleared once a request is started.
     */
    private var bitmapBase64: String? = null

    /**
     * Builds one OptionItemAdapter per list, with the start position taken from indexOfArtName
     * against the preset's names. Each listener stores the tapped code and name, then rebinds only
     * the previous and the new item.
     */
    private fun bindCardData(data: VipPaintEntity?) {
        data?.artStyle?.let {
            context?.let { ctx ->
                val selectPos = indexOfArtName(it, mCurrentData?.artStyle)
                val adapter = OptionItemAdapter(ctx, selectPos, it)
                adapter.setOptionListener(object : OnOptionSelectedListener {
                    override fun onOptionSelected(lastItem: Int, curItem: Int, curData: ArtEntity) {
                        //画风StyleName 值
                        mStyleSelectCode = curData.artCode
                        mStyleSelectName = curData.artName
                        // The "bg" payload asks for a partial rebind of just these two rows
                        // instead of the whole list.
                        adapter.notifyItemChanged(lastItem, "bg")
                        adapter.notifyItemChanged(curItem, "bg")
                    }

                })
                mBinding.rvStyle.adapter = adapter
            }
        }
        data?.artist?.let {
            context?.let { ctx ->
                val selectPos = indexOfArtName(it, mCurrentData?.artist)
                val adapter = OptionItemAdapter(ctx, selectPos, it)
                adapter.setOptionListener(object : OnOptionSelectedListener {
                    override fun onOptionSelected(lastItem: Int, curItem: Int, curData: ArtEntity) {
                        //画家artistName 值
                        mArtistSelectCode = curData.artCode
                        mArtistSelectName = curData.artName
                        adapter.notifyItemChanged(lastItem, "bg")
                        adapter.notifyItemChanged(curItem, "bg")
                    }

                })
                mBinding.rvArtist.adapter = adapter
            }
        }
    }

    /**
     * Swaps in a single length filter (1000 for VIP, 300 otherwise) and refreshes the counter
     * right away, e.g. 12 characters as a non-VIP shows "12/300". onResume calls it, so a VIP
     * change made elsewhere applies on return.
     */
    private fun changeInputFilter(vip: Boolean) {
        if (vip) {
            mBinding.etInput.filters = arrayOf(MaxLengthInputFilter(vipMaxInputCount))
            mBinding.tvInputCount.text = "${mBinding.etInput.text?.length ?: 0}/${vipMaxInputCount}"
        } else {
            mBinding.etInput.filters = arrayOf(MaxLengthInputFilter(normalMaxInputCount))
            mBinding.tvInputCount.text = "${mBinding.etInput.text?.length ?: 0}/${normalMaxInputCount}"
        }
    }

    /**
     * Runs with the description chosen by the view model. Without a picture, that description
     * first overwrites the input, and the checks below then read the input field rather than desc.
     */
    private fun doCreateDraw(desc: String?) {
        val hasBitmap = !bitmapBase64.isNullOrEmpty()
        // Written on every attempt, including ones that then fail validation.
        PreferenceStore.putBoolean("click_create_picture", true)
        if (!hasBitmap) {
            setRandomDesc(desc)
        }
        if (hasBitmap || (mBinding.etInput.text?.isEmpty() != true && InputValidator.isValid(mBinding.etInput.text.toString()))) {
            // Set before userFirstCreateDrawGuide runs, so the first-time guide hides as soon as a
            // first valid attempt is made.
            PreferenceStore.putBoolean("sp_not_first_create_draw", true)
            userFirstCreateDrawGuide()
            TraceEvent.Builder("generate_painting").withEventType("生成画作").withPageId("").withEventName("custom")
                .putString("descriptor", mBinding.etInput.text.toString()).putString("draw_type", "付费生成")
                .putString("proportion", mRatioDesc).putString("art_style", mStyleSelectName)
                .putString("artist", mArtistSelectName).putBoolean("is_upload_pictures", hasBitmap)
                .putLong("page_residence_time", System.currentTimeMillis() - mViewModel.mPageStartTime).send()
            // Reset after its use in page_residence_time, so a later event does not reuse the old
            // start time.
            mViewModel.mPageStartTime = 0
            // Marks a pending creation; the createVipPaint observer and onResume act on it only
            // while it is true.
            mViewModel.mIsToCreatePaint = true
            // 激励视频已看完或加载失败时，直接生成
            if (AdUnlockManager.isUnlocked("shortCut")) {
                // Cleared before sending, so one unlock yields exactly one request.
                AdUnlockManager.setUnlocked("shortCut", false)
                doCreateVipPaint(1)
            } else if (AdUnlockManager.isAdEnabled()) {
                showWatchVideoDialog()
            } else {
                mViewModel.checkIsVip()
            }
        } else {
            // Failure path: the empty check comes first, so an empty field shows only the first
            // toast.
            if (mBinding.etInput.text?.isEmpty() == true) {
                ToastHelper.show("请输入描述语")
                return
            }
            if (!InputValidator.isValid(mBinding.etInput.text.toString())) {
                ToastHelper.show("输入错误，请重新输入")
                return
            }
        }
    }

    /**
     * isIaa defaults to 0 for the VIP path; the ad path passes 1. The pending flag is cleared
     * first, so later createVipPaint emissions or onResume checks do not send it again.
     */
    private fun doCreateVipPaint(isIaa: Int = 0) {
        mViewModel.mIsToCreatePaint = false
        context?.let { ctx ->
            CreateLoadingActivity.startVipLoading(
                ctx,
                CreateVipPaintReq(
                    mBinding.etInput.text.toString(),
                    getRatioType(),
                    mStyleSelectCode,
                    mArtistSelectCode,
                    UserManager.getNickName(),
                    isIaa,
                    bitmapBase64
                )
            )
            // Picture state is reset only inside the context branch; the next request is text-only
            // unless another crop arrives.
            bitmapBase64 = null
            mBinding.ivAddPicture.isVisible = true
            mBinding.ivShowImg.isVisible = false
        }
    }

    private fun getRatioType(): String {
        // Example: with a picture attached, "FT" is sent even if the selector last chose another
        // type.
        return if (bitmapBase64.isNullOrEmpty()) {
            mRatioType
        } else {
            //有底图，传"FT"
            "FT"
        }
    }

    /**
     * Linear search returning the first item whose artName matches. Empty or unmatched names give
     * 0, the placeholder that initData inserts at the front. With [不指定, A, B] and "B" the result
     * is 2.
     */
    private fun indexOfArtName(dataSource: List<ArtEntity>, name: String?): Int {
        if (name.isNullOrEmpty()) return 0
        dataSource.forEachIndexed { index, value ->
            if (value.artName == name) {
                return index
            }
        }
        return 0
    }

    private fun genFirstData(): ArtEntity {
        // Placeholder entry whose first two values are both "不指定"; initData puts it at index 0 of
        // both lists.
        return ArtEntity(
            "不指定", "不指定", "1", ""
        )
    }

    companion object {
        const val KEY_DATA = "key_data"
        const val KEY_FROM = "key_from"

        //非会员用户输入最大字数
        const val normalMaxInputCount = 300

        //会员用户输入最大字数
        const val vipMaxInputCount = 1000

        /**
         * The "from" string is what initData compares to "shortcut_create_draw"; data may be null,
         * and then no preset is applied.
         */
        fun newInstance(data: DrawDetail?, from: String): VipMakeFragment {
            val fragment = VipMakeFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, data)
            bundle.putString(KEY_FROM, from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The text watcher updates the counter after setText, and moving the selection to the end
     * leaves the cursor after the new text.
     */
    private fun setRandomDesc(desc: String?) {
        mBinding.etInput.setText(desc)
        mBinding.etInput.setSelection(mBinding.etInput.length())
    }

    private fun userFirstCreateDrawGuide() {
        // The guide stays visible until a first valid create attempt writes this flag.
        val isNotFirstCreateDraw = PreferenceStore.getBoolean("sp_not_first_create_draw", false)
        Logger.log("USER_NOT_FIRST:$isNotFirstCreateDraw")
        mBinding.createDrawGuide.isVisible = !isNotFirstCreateDraw
    }

    override fun initData() {
        // Resets the throttle clock so the first createVipPaint emission after opening is not
        // rejected by the 5000 ms check.
        ClickThrottle.setLastClickTime(0L)
        arguments?.let {
            mCurrentData = it.getSerializable(KEY_DATA).let { data ->
                data as? DrawDetail
            }
            mFormSource = it.getString(KEY_FROM)
        }
        mCurrentData?.let {
            setRandomDesc(it.content)
            mBinding.drawRatioSelector.setSelectDrawRatioView(it.proportion)
        }
        requestConfig()
        // A null list shows the error view, whose retry calls requestConfig again. Otherwise the
        // placeholder is inserted at index 0 of each list before binding.
        mViewModel.mArtList.observe(this) {
            if (it == null) {
                mBinding.mLoadingView.showError(StatusErrorView {
                    requestConfig()
                })
            } else {
                mBinding.mLoadingView.showContent()
                // Missing lists become empty ones, so the placeholder is always there and index 0
                // always exists.
                if (it.artStyle == null) it.artStyle = ArrayList()
                it.artStyle?.add(0, genFirstData())

                if (it.artist == null) it.artist = ArrayList()
                it.artist?.add(0, genFirstData())

                bindCardData(it)
            }
        }
        mViewModel.vip.observe(this) {
            // The timer tag is set before opening the VIP rights page; the login observer below
            // follows the same pattern.
            context?.let { ctx ->
                ElapsedTimer.tag = "vip生成画作"
                RouterFacade.newPostcard("/mine/vipRights").navigation(ctx)
            }
        }
        mViewModel.login.observe(this) {
            context?.let { ctx ->
                ElapsedTimer.tag = "vip生成画作"
                RouterFacade.newPostcard("/app/login").navigation(ctx)
            }
        }
        mViewModel.createVipPaint.observe(this) {
            // Emissions within 5000 ms of the last accepted click only show a toast; otherwise a
            // creation happens only if one is still pending.
            if (ClickThrottle.isThrottled(5000)) {
                ToastHelper.show("生成过于频繁，请稍后重试")
                return@observe
            }
            if (mViewModel.mIsToCreatePaint) {
                doCreateVipPaint()
            }
        }
        // createDraw carries the description picked by checkRandomDesc, which may be a random one
        // when the field was empty.
        mViewModel.createDraw.observe(viewLifecycleOwner, this::doCreateDraw)

        mViewModel.randomDesc.observe(this, this::setRandomDesc)

        // Waits until the fragment is resumed before showing the dialog for shortcut launches.
        lifecycleScope.launchWhenResumed {
            if (AdUnlockManager.isAdEnabled() && TextUtils.equals(mFormSource, "shortcut_create_draw")) {
                mFormSource = ""
                showWatchVideoDialog()
            }
        }

        // A cropped file posted by CropPictureActivity replaces the add-picture icon with a
        // preview and is kept as base64. deleteFiles runs for every emission, including null ones.
        LiveEventBus.get(CropPictureActivity.KEY_VIP_CROP_PICTURE, File::class.java).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                mBinding.ivAddPicture.isVisible = false
                mBinding.ivShowImg.isVisible = true
                mBinding.ivShowImg.loadImageFile(it)
                bitmapBase64 = mViewModel.bitmap2Base64(it)
            }
            mViewModel.deleteFiles(it)
            Logger.log("bitmap base64:$bitmapBase64")
        })
    }

    override fun initView(view: View) {
        with(mBinding) {
            mLoadingView.bindContentView(scrollRoot)
            //生成画作
            btnCreateDraw.setButton("生成画作") {
                // The button does not create directly: the view model receives the text and a
                // has-picture flag and answers through createDraw.
                mViewModel.checkRandomDesc(etInput.text.toString(), !bitmapBase64.isNullOrEmpty())
            }
            rvStyle.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            rvArtist.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
            etInput.setOnTouchListener(EditTextTouchListener(etInput))
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // The limit shown is read from the VIP state at each edit, while the
                        // length filter itself only changes in onResume.
                        val maxCount = if (VipManager.isVip()) vipMaxInputCount else normalMaxInputCount
                        tvInputCount.text = "${s.length}/$maxCount"
                    }
                }
            })
            ivRandom.setOnClickListener {
                Tracker.onClick(it)
                // The current text is passed along, and the view model's answer arrives through
                // randomDesc into setRandomDesc.
                mViewModel.loadRandomDesc(mBinding.etInput.text.toString())
            }
            ivDeleted.setOnClickListener {
                Tracker.onClick(it)
                etInput.setText("")
            }
            flAddPicture.setOnClickListener {
                Tracker.onClick(it)
                context?.let { ctx ->
                    ctx.openImagePicker(maxSelectNum = 1) { selectList ->
                        if (selectList.isNotEmpty()) {
                            val picturePath = selectList.first().realPath
                            Logger.log("picturePath:${picturePath}")
                            CropPictureActivity.start(ctx, picturePath, from = CropPictureActivity.FROM_VIP_MAKE_DRAW)
                        }
                    }
                }

            }
            drawRatioSelector.setClickCallback { type, ratioDesc ->
                Logger.log("type:${type},rationDesc:${ratioDesc}")
                mRatioType = type
                mRatioDesc = ratioDesc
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

    /**
     * A logged-out or non-VIP user loses any pending creation. A VIP with one still pending is
     * checked again, so a creation started before going to the login or VIP pages continues once
     * the user is VIP.
     */
    override fun onResume() {
        super.onResume()
        val vip = VipManager.isVip()
        when {
            !UserManager.isLoggedIn() -> {
                mViewModel.mIsToCreatePaint = false
            }
            !vip -> {
                mViewModel.mIsToCreatePaint = false
            }
        }
        if (vip && mViewModel.mIsToCreatePaint) {
            mViewModel.checkIsVip()
        }
        changeInputFilter(vip)
        userFirstCreateDrawGuide()
    }

    /**
     * 加载画作配置
     */
    fun requestConfig() {
        mViewModel.loadPaintConfig()
    }

    /**
     * 观看激励视频广告生成画作弹窗
     */
    private fun showWatchVideoDialog() {
        WatchAdVideoDialog.showDialog(
            fm = childFragmentManager,
            content = "观看激励视频，可立即免费体验会员生成画作功能",
            fromSource = "shortCut",
            watchVideo = { dialog ->
                val dialogLoading = LoadingDialog.show(childFragmentManager)
                AdManager.loadRewardVideo("matrixdream_video", object : AdCallback() {
                    override fun onAdLoadError(errorCode: String?, errorMsg: String?) {
                        super.onAdLoadError(errorCode, errorMsg)
                        AdUnlockManager.setUnlocked("shortCut", true)
                        dialogLoading.dismiss()
                        dialog.dismiss()
                    }

                    override fun onAdLoaded(adInfoModel: AdInfoModel?) {
                        super.onAdLoaded(adInfoModel)
                        // Only the loading spinner is closed here; the ad dialog stays open until
                        // the video completes or loading fails.
                        dialogLoading.dismiss()
                    }

                    override fun onAdVideoComplete(adInfoModel: AdInfoModel?) {
                        super.onAdVideoComplete(adInfoModel)
                        Logger.log("ad onAdVideoComplete")
                        AdUnlockManager.setUnlocked("shortCut", true)
                        // The dismissal is held back until the fragment is resumed again after the
                        // video.
                        lifecycleScope.launchWhenResumed {
                            dialog.dismiss()
                        }
                    }
                })
            },
            toLogin = {
                ElapsedTimer.tag = "vip生成画作"
            },
            toVip = {
                ElapsedTimer.tag = "vip生成画作"
            }
        )
    }
}
