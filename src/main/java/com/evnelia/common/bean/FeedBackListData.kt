package com.evnelia.common.bean

import androidx.annotation.Keep

/** One feedback thread; messageReminder 1 = an unread reply. */
@Keep
data class FeedBackListData(val id: String?, val content: String?, val messageReminder: Int)
