/*
 * Loads the messages of one feedback thread into a one-shot event and sends an update request for
 * the thread; after a successful update it calls loadFeedbackReminder from the base class.
 */
package com.brivotra.settings.feedback

import com.evnelia.common.bean.FeedBackDetailData
import com.evnelia.module.mine.repository.remote.req.FeedbackUpdateReq
import com.library.framework.vm.SingleLiveEvent

class FeedbackDetailViewModel :BaseFeedBackViewModel() {
    val listData: SingleLiveEvent<List<FeedBackDetailData>> = SingleLiveEvent()

    fun getList(parentId: String){
        bizRepository.getFeedbackDetail(parentId).observeForever {
            // The response data is forwarded whether or not the request succeeded.
            listData.value = it.data
        }
    }
    fun update(parentId: String){
        bizRepository.updateFeedback(FeedbackUpdateReq(parentId)).observeForever {
            if (it.isSuccessful()) {
                loadFeedbackReminder()
            }
        }
    }
}
