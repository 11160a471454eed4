/*
 * Feedback record with content, image URL, phone number, timestamps, parent id and integer codes;
 * every field is nullable and mutable.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class FeedBackDetailData(
    var id: Int? = null,
    var content: String? = null,
    var imgUrl: String? = null,
    var phoneNumber: String? = null,
    var createTime: String? = null,
    var modifyTime: String? = null,
    var parentId: String? = null,
    var status: Int? = null,
    var type: Int? = null,
    var messageReminder: Int? = null
)
