/*
 * Paged list plumbing over RecyclerView. LoadMoreAdapter owns the inner adapter: the caller's rows
 * come first, then an optional footer row drawn by LoadMoreFooter. Two paths ask the
 * LoadMoreListener for the next page: scrolling until the last adapter position is on screen, and
 * binding the footer. Both go through tryLoadMore, whose state check lets only one load run at a
 * time. The caller answers with finishLoadMore or finishLoadMoreWithState, which advances the
 * state, redraws the footer and stops the refresh spinner.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.qw.recyclerview.core.BaseViewHolder
import com.qw.recyclerview.loadmore.State

interface LoadMoreListener {
    fun onLoadMore()

    /**
     * Called on every state change, after the footer redraw has been posted; empty by default.
     */
    fun onStateChanged(state: State) {}
}

interface RefreshListener {
    fun onRefresh()
}

class LoadMoreFooterFactory {
    fun createFooter(@LayoutRes layout: Int): LoadMoreFooter = LoadMoreFooter(layout)
}

/** The footer row: its layout's first ProgressBar and TextView show the paging state. */
class LoadMoreFooter(@LayoutRes private val layout: Int) {
    fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layout, parent, false)

    fun bind(view: View, state: State) {
        // EMPTY hides the footer with INVISIBLE, so its row keeps its height; the spinner shows
        // only for IDLE and LOADING.
        view.visibility = if (state == State.EMPTY) View.INVISIBLE else View.VISIBLE
        find(view, ProgressBar::class.java)?.visibility =
            if (state == State.IDLE || state == State.LOADING) View.VISIBLE else View.GONE
        find(view, TextView::class.java)?.text = when (state) {
            State.NO_MORE -> "没有更多了"
            State.ERROR -> "加载失败，上滑重试"
            else -> "加载中…"
        }
    }

    /**
     * Depth-first search returning the view itself, or its first matching descendant in child
     * order, or null.
     */
    private fun <V : View> find(view: View, type: Class<V>): V? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}

/**
 * A RecyclerView list over [data] with pull-to-refresh and a load-more footer as its last row.
 * The footer asks the listener for the next page when it comes into view while paging is idle
 * (or failed) and a first page is there. Any finish or enable call ends a running refresh.
 */
abstract class LoadMoreAdapter<T>(
    private val recyclerView: RecyclerView,
    private val swipeRefreshLayout: SwipeRefreshLayout
) : LoadMoreController {
    val data = ArrayList<T>()
    private var footer: LoadMoreFooter? = null
    private var loadMoreListener: LoadMoreListener? = null
    private var refreshListener: RefreshListener? = null
    private var loadMoreEnabled = false
    private var state = State.IDLE

    val adapter: RecyclerView.Adapter<BaseViewHolder> = object : RecyclerView.Adapter<BaseViewHolder>() {
        // The footer row is appended only after setLoadMore has supplied a footer.
        override fun getItemCount() = data.size + if (footer != null) 1 else 0

        // Position data.size is the footer; using Int.MIN_VALUE as its type keeps it apart from
        // the subclass's own types, such as the default 0.
        override fun getItemViewType(position: Int) =
            if (position == data.size) FOOTER_TYPE else this@LoadMoreAdapter.getItemViewType(position)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            if (viewType == FOOTER_TYPE) FooterHolder(footer!!.createView(parent))
            else this@LoadMoreAdapter.onCreateViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.initData(position)
    }

    init {
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // When the last child on screen sits at the last adapter position (the footer, or
                // the last data row if no footer is set), another page is tried.
                val last = rv.getChildAt(rv.childCount - 1) ?: return
                if (rv.getChildAdapterPosition(last) == adapter.itemCount - 1) tryLoadMore()
            }
        })
        swipeRefreshLayout.setOnRefreshListener { refreshListener?.onRefresh() }
    }

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder

    open fun getItemViewType(position: Int): Int = 0

    fun setLoadMore(footer: LoadMoreFooter, listener: LoadMoreListener) {
        this.footer = footer
        loadMoreListener = listener
    }

    fun bindLayoutManager(layoutManager: RecyclerView.LayoutManager): LoadMoreController {
        recyclerView.layoutManager = layoutManager
        return this
    }

    override fun setRefreshEnabled(isEnabled: Boolean): LoadMoreController {
        swipeRefreshLayout.isEnabled = isEnabled
        return this
    }

    /**
     * Enabling resets the state to IDLE, so a list that reached NO_MORE or ERROR can page again;
     * either way a running refresh spinner stops.
     */
    override fun setLoadMoreEnabled(isEnabled: Boolean): LoadMoreController {
        loadMoreEnabled = isEnabled
        if (isEnabled) state = State.IDLE
        swipeRefreshLayout.isRefreshing = false
        return this
    }

    override fun setOnRefreshListener(onRefreshListener: RefreshListener): LoadMoreController {
        refreshListener = onRefreshListener
        return this
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: LoadMoreListener): LoadMoreController {
        loadMoreListener = onLoadMoreListener
        return this
    }

    /** Ends a page load: failed, no more pages, or more to come. */
    fun finishLoadMore(success: Boolean, noMore: Boolean) =
        finishLoadMoreWithState(success, if (noMore) State.NO_MORE else State.IDLE)

    fun finishLoadMoreWithState(success: Boolean, state: State) {
        // A failure becomes ERROR, which tryLoadMore accepts, so the next scroll to the end or
        // footer bind retries.
        setState(if (success) state else State.ERROR)
        swipeRefreshLayout.isRefreshing = false
    }

    override fun finishLoadMore(success: Boolean, state: State) = finishLoadMoreWithState(success, state)

    override fun finishLoadMoreWithNoMoreData(success: Boolean, noMoreData: Boolean) =
        finishLoadMore(success, noMoreData)

    /**
     * success is ignored; only the spinner stops.
     */
    override fun finishRefresh(success: Boolean) {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun isLoading(): Boolean = state == State.LOADING

    private fun setState(newState: State) {
        state = newState
        // Posted so the change is not notified while RecyclerView is scrolling or laying out,
        // which it refuses with an exception.
        if (footer != null) recyclerView.post { adapter.notifyItemChanged(data.size) } // the footer shows the new state
        loadMoreListener?.onStateChanged(newState)
    }

    private fun tryLoadMore() {
        val listener = loadMoreListener ?: return
        // Example: after finishLoadMore(true, true) the state is NO_MORE, so neither path loads
        // again until setLoadMoreEnabled(true). While the state is LOADING, another scroll event
        // is ignored, so only one page loads at a time.
        if (!loadMoreEnabled || data.isEmpty() || (state != State.IDLE && state != State.ERROR)) return
        setState(State.LOADING)
        listener.onLoadMore()
    }

    private inner class FooterHolder(view: View) : BaseViewHolder(view) {
        override fun initData(position: Int) {
            (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            footer?.bind(itemView, state)
            // Not during layout: the listener may change the list at once.
            recyclerView.post { tryLoadMore() }
        }
    }

    private companion object {
        const val FOOTER_TYPE = Int.MIN_VALUE
    }
}
