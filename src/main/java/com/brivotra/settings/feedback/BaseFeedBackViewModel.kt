/*
 * Shared ViewModel base that holds a repository created on first use and a LiveData flag telling
 * whether feedback has unread messages.
 */
package com.brivotra.settings.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.FeedbackRepository

open class BaseFeedBackViewModel : ViewModel() {
    val bizRepository: FeedbackRepository by lazy { FeedbackRepository() }
    private val _unreadMsg = MutableLiveData<Boolean>()
    val unreadMsg: LiveData<Boolean> get() = _unreadMsg
    fun loadFeedbackReminder() {
        bizRepository.getFeedbackStatus().observeForever {
            // Failed or null results are dropped, so unreadMsg keeps its last value.
            if (it.isSuccessful && it.data != null) {
                _unreadMsg.postValue(it.data)
            }
        }
    }
}
