/*
 * Holds user profile fields and a token, all nullable, and only expireTime defaults to null.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class LoginUserBean(
    val userId: String? = "",
    val avatar: String? = "",
    val nickName: String? = "",
    val token: String? = "",
    val vipFlag: Int? = 0,
    val expireTime: Long? = null,
    val newUser: Boolean? = false
)
