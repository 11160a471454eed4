/*
 * Holds one Alipay payment outcome; @Keep stops code shrinking from renaming it.
 */
package com.evnelia.user.ui.pay

import androidx.annotation.Keep

@Keep
data class AliPayResult(
    val resultStatus: String?,
    val isSuccess: Boolean,
    val resultInfo: String?,
    val desc: String?
)
