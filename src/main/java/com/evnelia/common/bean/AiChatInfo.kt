package com.evnelia.common.bean

import androidx.annotation.Keep
import java.io.Serializable

/** An AI chat character: rcode identifies it, rinfo is its description and greeting. */
@Keep
data class AiChatInfo(
    val rcode: String?,
    val rname: String?,
    val ravatar: String?,
    val rinfo: String?
) : Serializable
