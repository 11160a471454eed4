package com.evnelia.module.draw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evnelia.common.R
import com.evnelia.module.draw.adapter.ImageAdapter
import com.evnelia.module.draw.databinding.DrawTabFragmentBinding
import com.evnelia.module.draw.repository.remote.resp.NewBestImage
import com.evnelia.module.draw.ui.activity.AiChatListActivity
import com.evnelia.module.draw.vm.DrawMainViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import unnamed.ConfigManager
import unnamed.StatusEmptyView
import unnamed.StatusLoadingView
import unnamed.setDebouncedClickListener

/**
 * Home tab: the featured banner, the newest works (paged by the last id, 10 at a time) and the
 * AI-chat entry. MainActivity creates it by reflection.
 */
class DrawMainFragment : BaseFragment() {

    private lateinit var mBinding: DrawTabFragmentBinding
    private val mViewModel by viewModels<DrawMainViewModel>()
    private val mAdapter = ImageAdapter()
    private val mList = ArrayList<NewBestImage>()

    /** The SmartRefreshLayout, used through its interface. */
    private val refresh: RefreshLayout get() = mBinding.mSwipeRefreshLayout

    /** True while the next page result replaces the list (first load, pull to refresh). */
    private var mReload = true

    override fun getCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DrawTabFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(view: View) {
        with(mBinding) {
            mLoadingView.bindContentView(refresh.layout)
            mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mRecyclerView.isNestedScrollingEnabled = false
            mRecyclerView.adapter = mAdapter
            mAdapter.startCallback { id, v -> DrawDetailActivity.start(requireActivity(), id, "home", v) }
            imageBanner.setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            imageBanner.setOnPageClickListener { id, v -> DrawDetailActivity.start(requireActivity(), id, "choiceness", v) }
            refresh.setRefreshHeader(RefreshHeaderWrapper(ProgressBar(requireContext())))
            refresh.setRefreshFooter(RefreshFooterWrapper(ProgressBar(requireContext())))
            refresh.setOnRefreshListener { reload() }
            refresh.setOnLoadMoreListener { mViewModel.loadNewBestList(mList.lastOrNull()?.id) }
            ctlOpenAi.setDebouncedClickListener {
                mViewModel.saveClickedOpenAi()
                showOpenAi()
                AiChatListActivity.start(requireContext())
            }
        }
    }

    override fun initData() {
        mViewModel.loadTopBannerImage.observe(viewLifecycleOwner) {
            if (it.isSuccessful && it.data.isNotEmpty()) {
                mBinding.imageBanner.showBanner()
                mBinding.imageBanner.setBannerData(it.data)
            } else {
                mBinding.imageBanner.hideBanner()
            }
        }
        mViewModel.loadMore.observe(viewLifecycleOwner) { onNewBestLoaded(it.isSuccessful, it.data) }
        mViewModel.convertDrawable.observe(viewLifecycleOwner) { drawable ->
            drawable?.let { mBinding.ivOpenAi.setImageDrawable(it) }
        }
        // Posted by MainActivity once the server config (with the AI-chat switch) has arrived.
        LiveEventBus.get<Any>("config").observe(viewLifecycleOwner) { showOpenAi() }
        showOpenAi()
        mBinding.mLoadingView.showStatus(StatusLoadingView())
        reload()
    }

    private fun reload() {
        mReload = true
        mViewModel.loadTopBannerImage()
        mViewModel.loadNewBestList(null)
    }

    private fun onNewBestLoaded(success: Boolean, page: List<NewBestImage>?) {
        refresh.finishRefresh()
        if (!success || page == null) {
            refresh.finishLoadMore(false)
            if (mList.isEmpty()) {
                mBinding.mLoadingView.showError { reload() }
            }
            return
        }
        if (mReload) {
            mList.clear()
            mReload = false
        }
        mList.addAll(page)
        mAdapter.submitList(ArrayList(mList))
        refresh.finishLoadMore()
        // A short page is the last one; a reload turns paging on again.
        refresh.setEnableLoadMore(page.size >= PAGE_SIZE)
        if (mList.isEmpty()) {
            mBinding.mLoadingView.showStatus(StatusEmptyView { reload() })
        } else {
            mBinding.mLoadingView.showContent()
        }
    }

    /**
     * The AI-chat entry shows only while the config's switch is on. Its icon changes once the user
     * has opened the chat; an image from the config, when given, replaces the icon.
     */
    private fun showOpenAi() {
        val on = ConfigManager.isAiChatSwitchOn
        mBinding.ctlOpenAi.isVisible = on
        if (!on) return
        val clicked = mViewModel.isClickedOpenAi()
        mBinding.ivOpenAi.setImageResource(if (clicked) R.drawable.icon_open_ai_normal else R.drawable.icon_open_ai_new_user)
        mViewModel.loadDrawable(if (clicked) ConfigManager.aiChatImage else ConfigManager.aiChatImageIndex)
    }

    /**
     * Called when the discount popup closes. The home layout has no discount view of its own; the
     * floating AI-chat entry it may have covered is brought back per the config switch.
     */
    fun showDiscountImage() {
        if (::mBinding.isInitialized && view != null) {
            showOpenAi()
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
