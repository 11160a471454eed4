/*
 * Wraps one nullable text field, content, kept by @Keep through shrinking.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class AiChatContent(val content: String?)
