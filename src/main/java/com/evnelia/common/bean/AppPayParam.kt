package com.evnelia.common.bean

import androidx.annotation.Keep

/** The fields of a WeChat Pay request (PayReq), as the server prepares them. */
@Keep
data class AppPayParam(
    val appId: String?,
    val partnerId: String?,
    val prepayId: String?,
    val packageValue: String?,
    val nonceStr: String?,
    val timeStamp: String?,
    val sign: String?
)
