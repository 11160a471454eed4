/*
 * Holds vipType as a string, with payType and rightType as nullable integers.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class PayBean(
    val vipType: String?,

    val payType: Int?,

    val rightType: Int?
)
