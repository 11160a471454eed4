/*
 * Shows the "mine" tab as a two-column staggered grid whose first row is a full-width user header,
 * followed by the user's drawings or by a single empty-placeholder row. Results from
 * MineDrawViewModel.info all pass through onDrawChanged, which rebuilds the list on the first page
 * and appends rows on later pages. Login, logout, VIP and add/delete-drawing bus events each just
 * call refresh. initData shows a loading status and starts the first load, while initView builds
 * the adapter, footer and refresh controller that onDrawChanged writes into. The inner view
 * holders read their rows from the shared list by position.
 */
package com.evnelia.module.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evnelia.module.mine.R
import com.evnelia.module.mine.databinding.MineItemEmptyDrawBinding
import com.evnelia.module.mine.databinding.MineItemMineDrawBinding
import com.evnelia.module.mine.databinding.MineItemMineHeaderBinding
import com.evnelia.module.mine.databinding.MineTabFragmentBinding
import com.evnelia.module.mine.network.response.MineDrawInfo
import com.evnelia.module.mine.vm.MineDrawViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.library.framework.ui.BaseFragment
import com.library.framework.vo.Resource
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.loadmore.State
import kotlin.math.abs
import unnamed.AppContextHolder
import unnamed.ElapsedTimer
import unnamed.LoadMoreAdapter
import unnamed.LoadMoreController
import unnamed.LoadMoreFooterFactory
import unnamed.LoadMoreListener
import unnamed.Logger
import unnamed.RecyclerPositionProvider
import unnamed.RefreshListener
import unnamed.RouterFacade
import unnamed.ScreenUtils
import unnamed.StatusEmptyView
import unnamed.StatusLoadingView
import unnamed.ToastHelper
import unnamed.UserManager
import unnamed.VipManager
import unnamed.getColorCompat
import unnamed.loadImage
import unnamed.loadImageRes
import unnamed.resolveThemeAttrFromFragment

class MineFragment : BaseFragment() {

    /**
     * Created lazily and scoped to this fragment, so initData's first access creates it.
     */
    private val mViewModel: MineDrawViewModel by lazy {
        ViewModelProvider(this).get(
            MineDrawViewModel::class.java
        )
    }
    lateinit var mBinding: MineTabFragmentBinding
    /**
     * Holds the row list. It stays null until initView creates it, so every access goes through ?.
     * and any observer that fires earlier does nothing.
     */
    private var list: LoadMoreAdapter<MineDrawInfo>? = null

    /**
     * Registered at construction against the fragment's own lifecycle, so it only delivers once
     * the fragment is started, normally after initView has set list.
     */
    init {
        // 登录用户变化时同步列表头部信息，没有完整的头部时插入一个
        UserManager.userLiveData.observe(this) { bean ->
            list?.let {
                // A header row at position 0 is updated in place, even when its avatar and nickname
                // are empty (signed out). Otherwise a new header row is inserted at position 0.
                if (it.data.size > 0 && it.data.get(0).type == MineDrawInfo.getHeaderType()) {
                    it.data.get(0).avatar = bean?.avatar ?: ""
                    it.data.get(0).nickName = bean?.nickName ?: ""
                } else {
                    it.data.add(
                        0,
                        MineDrawInfo(
                            nickName = bean?.nickName ?: "",
                            avatar = bean?.avatar ?: "",
                            type = MineDrawInfo.getHeaderType()
                        )
                    )
                    it.adapter.notifyItemInserted(0)
                }
                // Rebinds every row after either branch, not just the header; with 5 rows this is
                // notifyItemRangeChanged(0, 5).
                it.adapter.notifyItemRangeChanged(0, list?.data?.size ?: 0)
            }
        }
    }

    /**
     * Two vertical spans. It also implements the position provider that bindLayoutManager in
     * initView needs for load-more.
     */
    private val mLayoutManager by lazy {
        MineStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }
    /**
     * Returned by bindLayoutManager and used to enable refresh and load-more and to register the
     * pull-to-refresh callback.
     */
    private var loadMoreController: LoadMoreController? = null


    override fun getCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = MineTabFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Every bus event below leads to a reload from the first page, which onDrawChanged then treats
     * as a full rebuild.
     */
    override fun initData() {
        // VIP状态更新
        LiveEventBus.get<Any>("constants_is_vip").observe(this) {
            mViewModel.refresh()
        }
        // 监听登出事件
        LiveEventBus.get<Any>("event_logout").observe(this) {
            mViewModel.refresh()

        }
        // 监听登录事件
        LiveEventBus.get<Any>("event_login_finish").observe(this) {
            mViewModel.refresh()
        }
        // Each Resource the view model emits, whether loading, success or failure, goes through
        // onDrawChanged.
        mViewModel.info.observe(this) { res ->
            onDrawChanged(res)
        }
        // This status stays up until the first success switches to content or a first-page failure
        // swaps in the empty status.
        mBinding.mLoadingView.showStatus(StatusLoadingView())
        mViewModel.refresh()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView(view: View) {
        // Written by the posted runnable below and read by the scroll listener; it is 0 until the
        // title has been laid out.
        var titleViewHeight = 0
        val title = mBinding.title
        title.post(Runnable { titleViewHeight = title.height })
        title.setActionVisible(true)
        title.setActionDrawable(com.evnelia.common.R.drawable.ic_settings)
        title.setCallbacks(vip = {
            // 跳转设置页面
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        })

        // 设置title背景的高度=title高度+状态栏高度
        val viewMineTitleBg = mBinding.viewMineTitleBg
        // Reads titleViewHeight, which the title's runnable was queued earlier to set. With a 48
        // px title and a 24 px status bar, the background becomes 72 px tall.
        viewMineTitleBg.post(Runnable {
            val layoutParams = viewMineTitleBg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height =
                titleViewHeight + ScreenUtils.getStatusBarHeight(viewMineTitleBg.context)
            viewMineTitleBg.layoutParams = layoutParams
        })
        // 设置RecyclerView
        mBinding.mLoadingView.bindContentView(mBinding.content)
        mBinding.rvList.addItemDecoration(MineItemSpacingDecoration())

        mBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of the vertical scroll deltas since this listener was added, used as the
            // scroll position.
            var deltaY = 0
            // Evaluated once, when the listener object is created, using whatever titleViewHeight
            // holds at that moment.
            val topMaxDistance: Int = (titleViewHeight + ScreenUtils.getStatusBarHeight(AppContextHolder.getContext()))

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                deltaY += dy

                Logger.log("deltaY:${deltaY},avatarHeight ==> $avatarHeight")
                activity?.let {
                    // Switches to black once the accumulated scroll reaches avatarHeight. While
                    // avatarHeight is 0, the list stays transparent.
                    if (avatarHeight > 0 && deltaY >= avatarHeight) {
                        mBinding.rvList.setBackgroundColor(
                            it.getColorCompat(
                                com.evnelia.common.R.color.black
                            )
                        )
                    } else {
                        mBinding.rvList.setBackgroundColor(
                            it.getColorCompat(
                                android.R.color.transparent
                            )
                        )
                    }
                }
                //根据滑动的距离改变title的透明度
                val topDistance = abs(deltaY)
                // Linear fade: with topMaxDistance 72, a scroll of 36 gives alpha 0.5, and
                // anything past 72 gives 1. If topMaxDistance is 0, the range 1..0 is empty, so
                // any nonzero scroll gives 1.
                val alpha: Float = if (topDistance in 1..topMaxDistance) {
                     1f * topDistance / topMaxDistance
                } else if (topDistance == 0) {
                    0f
                } else {
                    1f
                }
                Logger.log("topDistance:${topDistance},alpha:${alpha}")
                mBinding.viewMineTitleBg.alpha = alpha
                // At alpha 0 the background is removed from layout entirely instead of being left
                // as an invisible view.
                mBinding.viewMineTitleBg.visibility = if (alpha > 0) View.VISIBLE else View.GONE
            }
        })

        // Second user observer: it rewrites row 0 only when that row already has both an avatar
        // and a nickname, without checking the row type. In every case it rebinds all rows.
        UserManager.userLiveData.observe(this)  { userBean ->

           list?.let {
               if (it.data.size > 0 && it.data.get(0).avatar.isNotEmpty() && it.data.get(0).nickName.isNotEmpty()) {
                   it.data.get(0).avatar = userBean?.avatar ?: ""
                   it.data.get(0).nickName = userBean?.nickName ?: ""
               }
               it.adapter.notifyItemRangeChanged(0, list?.data?.size ?: 0)
           }

        }

        // Adding or deleting a drawing elsewhere reloads from the first page.
        LiveEventBus.get<Any>("live_event_add_draw").observe(this) {
            mViewModel.refresh()
        }
        LiveEventBus.get<Any>("live_event_delete_draw").observe(this) {
            mViewModel.refresh()
        }
        // list must be assigned before setLoadMore and bindLayoutManager run, because the
        // load-more listener reads it back.
        list =
            MineListAdapter(this, mBinding.rvList, mBinding.swipeRefreshLayout)
        list?.let {
            it.setLoadMore(
                LoadMoreFooterFactory().createFooter(R.layout.mine_footer_more_layout),
                object :
                    LoadMoreListener {
                    // Signed-out users never fetch further pages. The footer is finished at once
                    // and marked as having no more when the view model reports no further pages.
                    override fun onLoadMore() {
                        if (UserManager.isLoggedIn()) {
                            mViewModel.pullToUp()
                        } else {
                            list?.finishLoadMore(true, !mViewModel.hasMore())
                            if (!mViewModel.hasMore()) {
                                list?.adapter?.itemCount?.let {
                                    // Rebinds the item just before the last one; with an itemCount
                                    // of 4, position 2 is refreshed.
                                    list?.adapter?.notifyItemChanged(it - 2)
                                }
                            }

                        }
                    }

                    override fun onStateChanged(state: State) {
                        super.onStateChanged(state)
                    }
                })
            // Each later call chains on the value the previous one returned through ?., so a null
            // controller skips them all.
            loadMoreController = it.bindLayoutManager(mLayoutManager)
            loadMoreController?.setLoadMoreEnabled(true)?.setRefreshEnabled(true)?.setOnRefreshListener(object: RefreshListener{
                override fun onRefresh() {
                    mViewModel.refresh()
                }
            })
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun onDrawChanged(res: Resource<List<MineDrawInfo>>) {
        res.let {
            // Loading results are not acted on here; the loading status was already shown in
            // initData.
            if (it.isLoading()) { // 页面需要处理刷新、暂无数据、暂无网络等等

            } else if (it.isSuccessful()) {
                mBinding.mLoadingView.showContent()
                // 首页 && 下拉刷新 && 加载更多 三种情况处理
                if (mViewModel.isFirstPage()) {
                    list?.data?.clear()
                    // The header is added straight after clear so it sits at position 0, where the
                    // item decoration skips it. The !! throws if list is still null.
                    fillUserInfo(list?.data!!)
                    if (it.data.isEmpty()) {
                        list?.data?.add(MineDrawInfo(type = MineDrawInfo.getNormalEmptyType()))

                    } else {
                        list?.data?.addAll(it.data)
                    }

                    // The whole list was replaced, so a full notify is used instead of ranged
                    // calls.
                    list?.adapter?.notifyDataSetChanged()
                    mBinding.rvList.scrollToPosition(0)
                    // The footer stays enabled while more pages remain. Otherwise it shows EMPTY
                    // when this page had no drawings and NO_MORE when it had some.
                    if (mViewModel.hasMore()) {
                        list?.setLoadMoreEnabled(true)
                    } else {
                        if (it.data.isEmpty()) {
                            list?.finishLoadMoreWithState(true, State.EMPTY)
                        } else {
                            list?.finishLoadMoreWithState(true, State.NO_MORE)
                        }
                    }
                } else {
                    // Later pages append at the old end: with 11 rows and 10 new drawings,
                    // startPos is 11 and rows 11 to 20 are inserted.
                    val startPos: Int = list?.data?.size ?:0
                    list?.data?.addAll(it.data)
                    list?.finishLoadMore(true, !mViewModel.hasMore())
                    list?.adapter?.notifyItemRangeInserted(startPos, it.data.size)

                    // On the last page this rebinds from the last data row through the end of the
                    // adapter; with 21 data rows and an itemCount of 22, the range starts at 20
                    // with a count of 2.
                    if (!mViewModel.hasMore()) {
                        list?.adapter?.itemCount?.let {
                            val lastDataRow = (list?.data?.size ?: 0) - 1
                            list?.adapter?.notifyItemRangeChanged(lastDataRow, it - lastDataRow)
                        }
                    }
                }
            } else if (it.isFail()) {
                // A first-page failure replaces the whole content with an empty status whose retry
                // calls refresh. A later-page failure only finishes the footer as failed.
                if (mViewModel.isFirstPage()) {
                    list?.setLoadMoreEnabled(false)
                    val emptyView = StatusEmptyView { mViewModel.refresh() }
                    emptyView.setMessage("还没作品，快去创作一幅作品吧")
                    mBinding.mLoadingView.showStatus(emptyView)
                } else {
                    list?.finishLoadMore(false,false)
                }
            }
        }
    }

    /**
     * Scroll threshold for the black list background, compared with the listener's deltaY.
     */
    var avatarHeight = 0f
    /**
     * Appends a header row built from UserManager's current nickname and avatar. It is called on
     * an emptied list, so the header lands at position 0.
     */
    private fun fillUserInfo(modules: ArrayList<MineDrawInfo>) {
        val nickName = UserManager.getNickName()
        val avatar = UserManager.getAvatar()
        modules.add(
            MineDrawInfo(
                nickName = nickName,
                avatar = avatar,
                type = MineDrawInfo.getHeaderType()
            )
        )
    }
    /**
     * Full-width rows (position 0, header, empty placeholder) get no offset. Grid cells get 12 dp
     * on their outer side, 4.5 dp toward the other column and 9 dp below.
     */
    inner class MineItemSpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition =
                parent.getChildAdapterPosition(view) // item position
            if (itemPosition == 0) {
                // 第一项不设置间距
                return
            }
            if (parent.getChildViewHolder(view) is MineEmptyViewHolder
                || parent.getChildViewHolder(view) is MineHeaderViewHolder
            ) {
                return
            }
            val params =
                view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = params.spanIndex

            Logger.log("spanIndex:$spanIndex")
            // With two spans, an even span index is the left column, so the 12 dp margin goes on
            // the left.
            if (spanIndex % 2 == 0) {
                outRect.set(ScreenUtils.dpToPx(12f), 0, ScreenUtils.dpToPx(4.5f), ScreenUtils.dpToPx(9f))
            } else {
                outRect.set(ScreenUtils.dpToPx(4.5f), 0, ScreenUtils.dpToPx(12f), ScreenUtils.dpToPx(9f))

            }
        }
    }

    inner class MineHeaderViewHolder(val mBinding: MineItemMineHeaderBinding) : BaseViewHolder(mBinding.root) {
        init {
            // Navigates to login only when signed out; a signed-in user's tap returns without
            // doing anything.
            this.mBinding.mLoginBtn.setOnClickListener(View.OnClickListener { v ->
                if (UserManager.isLoggedIn()) {
                    return@OnClickListener
                }
                ElapsedTimer.tag = "我的页面登录"
                RouterFacade.newPostcard("/app/login").navigation(requireContext())

            })
        }
        /**
         * VIP icon target: signed-in users go to the VIP rights page, and others go to login with
         * show_vip_tips set to true.
         */
        private fun toVipOrLogin() {
            if (UserManager.isLoggedIn()) {
                ElapsedTimer.tag = "我的页面VIP入口"
                RouterFacade.newPostcard("/mine/vipRights").navigation(requireContext())
                return
            }
            ElapsedTimer.tag = "我的页面VIP入口"
            RouterFacade.newPostcard("/app/login").withBoolean("show_vip_tips", true)
                    .navigation(requireContext())
        }
        override fun initData(position: Int) {
            (mBinding.getRoot().getLayoutParams() as StaggeredGridLayoutManager.LayoutParams).setFullSpan(true)
            // Returns without binding when list is null; an out-of-range position throws from get.
            val header: MineDrawInfo = list?.data?.get(position) ?: return
            // The stored name and avatar are shown only when UserManager reports a login.
            // Otherwise a fixed placeholder name and the default avatar are used, whatever the row
            // holds.
            if (UserManager.isLoggedIn()) {
                mBinding.tvUserName.setText(header.nickName)
                mBinding.ivMine.loadImage(header.avatar, com.evnelia.common.R.drawable.ic_default_avater)
                mBinding.tvUserName.setTextColor(requireContext().getColorCompat(resolveThemeAttrFromFragment(com.evnelia.common.R.attr.colorStrongText)))
                mBinding.mLoginBtn.setVisibility(View.GONE)
            } else {
                mBinding.ivMine.setImageResource(com.evnelia.common.R.drawable.ic_default_avater)
                mBinding.tvUserName.setText("未登录")
                mBinding.tvUserName.setTextColor(requireContext().getColorCompat(resolveThemeAttrFromFragment(com.evnelia.common.R.attr.colorWeakText)))
                mBinding.mLoginBtn.setVisibility(View.VISIBLE)
            }
            // The VIP icon is hidden for VIP users and shown for everyone else.
            if (VipManager.isVip()) {
                mBinding.ivVip.setVisibility(View.GONE)
                val vipImageHeight: Int = mBinding.ivVip.getMeasuredHeight() + ScreenUtils.dpToPx(12f)
                Logger.log("vipImageHeight:${vipImageHeight}")

            } else {
                mBinding.ivVip.setVisibility(View.VISIBLE)
            }

            // The click listener is replaced on every bind.
            mBinding.ivVip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    toVipOrLogin()
                }
            })
        }
    }

    inner class MineEmptyViewHolder(val mBinding : MineItemEmptyDrawBinding) : BaseViewHolder(mBinding.root) {
        /**
         * The empty placeholder spans both columns.
         */
        override fun initData(position: Int) {
            (mBinding.getRoot().getLayoutParams() as StaggeredGridLayoutManager.LayoutParams).setFullSpan(true)
        }
    }

    inner class MineDrawViewHolder(val mBinding : MineItemMineDrawBinding) : BaseViewHolder(mBinding.root) {

        init {
            // Set once per holder; it reads item, the row bound most recently by initData. A
            // states value of "0" only shows a toast instead of opening the detail page.
            this.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    activity?.let {
                        if (item.states == "0") {
                            ToastHelper.show("作品生成中")
                            return
                        }
                        // The id is narrowed to Int and the route is opened with request code 0.
                        RouterFacade.newPostcard("/draw/detail").withString("source", "mine_draw")
                            .withInt("id", item.id.toInt())
                            .navigation(it, 0)
                    }
                }
            })
        }

        private lateinit var item: MineDrawInfo
        override fun initData(position: Int) {
            Logger.log("item position:${position}")
            // The 33 dp is 12 + 4.5 + 4.5 + 12 of decoration margins. On a 1080 px screen at
            // density 3, (1080 - 99) / 2 = 490.5 px.
            val itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(33f)) / 2f
            val info = list?.data?.get(position) ?: return
            item = info
            // Keeps the image's w:h ratio: a width of 490.5 with w 512 and h 768 gives 735.75,
            // truncated to 735. If either side is 0, the cell is square.
            val itemHeight =
                if (item.w != 0 && item.h != 0) itemWidth / item.w.toFloat() * 1f * item.h.toFloat() else itemWidth
            var lp: ConstraintLayout.LayoutParams = mBinding.ivDraw.layoutParams as ConstraintLayout.LayoutParams
            lp.width = itemWidth.toInt()
            lp.height = itemHeight.toInt()
            mBinding.ivDraw.layoutParams = lp
            // 判断 states == 0 --> 显示生成中 否则显示作品
            if (item.states == "0") {
                mBinding.statesLabel.setVisibility(View.VISIBLE)
                mBinding.ivDraw.loadImageRes(R.drawable.draw_icon_ing)
            } else {
                mBinding.statesLabel.setVisibility(View.GONE)
                mBinding.ivDraw.loadImage(item.imgUrl, com.evnelia.common.R.drawable.ic_default_small)
            }

            mBinding.tvAuthor.setText(item.userName)
            mBinding.tvTitle.setText(item.content)
        }
    }

    /**
     * Gives the load-more controller the last completely visible position along with the manager
     * itself.
     */
    inner class MineStaggeredGridLayoutManager(spanCount: Int, orientation: Int) : StaggeredGridLayoutManager(spanCount, orientation), RecyclerPositionProvider {


        override val lastVisibleItemPosition: Int get() {
           // The call returns one position per span, and this takes the last entry, the one for
           // the second column. The array is built twice.
           return findLastCompletelyVisibleItemPositions(null)[findLastCompletelyVisibleItemPositions(null).size - 1]
        }

        override val layoutManager: RecyclerView.LayoutManager get() {
           return this
        }
    }
}
