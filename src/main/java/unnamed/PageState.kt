/*
 * Tracks paging position: recordPage commits nextPage as currentPage and marks it last if asked,
 * advancePage then moves nextPage on, and resetPage restarts at one.
 */
package unnamed

class PageState {
    /** 当前页 */
    var currentPage = 0
    /** 下一页 */
    var nextPage = 1
    /** 最后一页 */
    var lastPage = -1

    var pageToken = ""

    var hasMore = true

    fun recordPage(isLastPage: Boolean) {
        currentPage = nextPage

        if (isLastPage) {
            lastPage = currentPage
        }
    }

    fun isFirstPage(): Boolean {
        return nextPage <= 1
    }

    fun advancePage() {
        nextPage = currentPage + 1
    }

    fun resetPage() {
        nextPage = 1
    }
}
