/*
 * Holds login fields, with supplier defaulting to SupplierType.WECHAT's name and uuid and phone
 * defaulting to empty.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class LoginBean(
    val appId: String?,

    val code: String?,

    val uuid: String? = "",

    val phone: String? = "",// 手机号

    val supplier: String? = SupplierType.WECHAT.name //登陆类型
)
