/*
 * Backs a paged list of the user's draws, published through info as loading, success or fail
 * resources. pullToDown restarts from the first page, pullToUp advances the page and fetches the
 * next one, and refresh also clears the cursor before reloading. Each fetch asks MineDrawSource
 * for ten items after page.pageToken, then updates the page's cursor and hasMore.
 */
package com.evnelia.module.mine.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.evnelia.module.mine.network.response.MineDrawInfo
import com.library.framework.vo.Resource
import unnamed.MineDrawSource
import unnamed.PageState
import unnamed.UserManager

class MineDrawViewModel : ViewModel() {
    val page = PageState()
    val info = MediatorLiveData<Resource<List<MineDrawInfo>>>()

    private val repository = MineDrawSource()

    private fun loadData() {
        if (UserManager.isLoggedIn()) {
            // Requests ten items after the current cursor. Nothing is fetched while logged out, so
            // pullToUp cannot load for a guest.
            repository.getMineDraws(page.pageToken, "10").observeForever { resource ->
                if (resource.isSuccessful) {
                    page.recordPage(resource.data!!.size <= 10)
                    if (!resource.data!!.isEmpty()) {
                        // Only a full page of ten keeps hasMore true, and the last item's id
                        // becomes the next cursor; for example, 7 items gives 7 >= 10, which is
                        // false, so paging stops.
                        page.hasMore = resource.data!!.size >= 10
                        page.pageToken = resource.data!![resource.data!!.size - 1].id
                    } else {
                        page.hasMore = false
                    }
                    info.value = Resource.success(resource.data)
                } else {
                    info.value = Resource.fail(resource.code, resource.msg)
                }
            }
        }
    }

    fun pullToDown() {
        page.resetPage()
        info.value = Resource.loading()
        if (UserManager.isLoggedIn()) {
            loadData()
        } else {  //未登录
            page.hasMore = false
            info.value = Resource.success(ArrayList())
        }
    }

    fun pullToUp() {
        page.advancePage()
        loadData()
    }

    fun refresh() {
        page.pageToken = ""
        pullToDown()
    }

    fun hasMore(): Boolean = page.hasMore
    fun isFirstPage() = page.isFirstPage()
    fun isSecondPage() = page.currentPage == 2
}
