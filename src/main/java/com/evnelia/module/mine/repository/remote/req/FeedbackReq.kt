/*
 * Feedback submission body; all fields default to null, and only content can be reassigned after
 * construction.
 */
package com.evnelia.module.mine.repository.remote.req

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FeedbackReq(
    var content: String? = null,
    val phoneNumber: String? = null,
    val imgUrl: String? = null,
    val parentId: String? = null,
) : Serializable
