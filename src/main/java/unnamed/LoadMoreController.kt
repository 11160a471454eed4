/*
 * Contract for a list with pull-to-refresh and load-more. Each setter returns the controller so
 * calls can be chained, and callers report every refresh or load-more outcome back through the
 * finish methods.
 */
package unnamed

import com.qw.recyclerview.loadmore.State

interface LoadMoreController {

    fun setRefreshEnabled(isEnabled: Boolean): LoadMoreController

    fun setLoadMoreEnabled(isEnabled: Boolean): LoadMoreController

    fun setOnRefreshListener(onRefreshListener: RefreshListener): LoadMoreController

    fun setOnLoadMoreListener(onLoadMoreListener: LoadMoreListener): LoadMoreController

    /**
     * @param success 是否加载成功
     */
    fun finishLoadMore(success: Boolean, state: State)

    fun finishLoadMoreWithNoMoreData(success: Boolean, noMoreData: Boolean)

    fun finishRefresh(success: Boolean)

    fun isLoading(): Boolean
}
