/*
 * Pairs nullable message content with a nullable rcode; @Keep keeps both names.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class AiChatReq(val content: String?, val rcode: String?)
