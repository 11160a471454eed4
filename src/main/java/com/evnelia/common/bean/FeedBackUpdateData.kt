package com.evnelia.common.bean

import androidx.annotation.Keep

/** The thread marked as read. */
@Keep
data class FeedBackUpdateData(val parentId: String?)
