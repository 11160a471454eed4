/*
 * Loads the AI chat list from the repository and republishes each result on mAiChatList as a
 * Resource: success carries the data, and failure carries the code and message.
 */
package com.evnelia.module.draw.vm

import com.library.framework.vm.SingleLiveEvent

class AiChatListViewModel : BaseViewModel() {

    val mAiChatList =
        SingleLiveEvent<com.library.framework.vo.Resource<ArrayList<com.evnelia.common.bean.AiChatInfo>>>()

    /**
     * 获取AI聊天列表
     */
    fun fetchAiChatList() {
        repository.getAiChatList().observeForever { result ->
            if (result.isSuccess) {
                mAiChatList.value = com.library.framework.vo.Resource.success(result.data)
            } else {
                mAiChatList.value = com.library.framework.vo.Resource.fail(result.code, result.msg)
            }
        }

    }

}
