package com.evnelia.common.bean

import androidx.annotation.Keep

/** App config; ai_chat_switch 1 = AI chat entry on, vip_time_limit_duration in seconds. */
@Keep
data class ConfigBean(
    val ai_chat_image: String?,
    val ai_chat_switch: Long?,
    val vip_time_limit_duration: Long?,
    val ai_chat_image_index: String?
)
