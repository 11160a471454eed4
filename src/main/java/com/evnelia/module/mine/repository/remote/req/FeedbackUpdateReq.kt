/*
 * Feedback update request carrying only an optional parentId, null by default.
 */
package com.evnelia.module.mine.repository.remote.req

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FeedbackUpdateReq(
    val parentId: String?=null
): Serializable
