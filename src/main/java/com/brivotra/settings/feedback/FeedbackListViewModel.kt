/*
 * Fetches the feedback thread list and republishes it as a Resource, so observers can branch on
 * success or failure.
 */
package com.brivotra.settings.feedback

import androidx.lifecycle.MediatorLiveData
import com.evnelia.common.bean.FeedBackListData
import com.library.framework.vo.Resource

class FeedbackListViewModel : BaseFeedBackViewModel() {

    val listData = MediatorLiveData<Resource<List<FeedBackListData>>>()

    fun getList() {
        bizRepository.getFeedbackList().observeForever {
            // A success with null data is reported as a failure, so a success result never carries
            // null data.
            listData.value = if (it.isSuccessful() && it.data != null) {
                Resource.success(it.data)
            } else {
                Resource.fail(it.code, "数据加载失败")
            }
        }
    }
}
