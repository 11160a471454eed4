package com.evnelia.common.bean

import androidx.annotation.Keep

/** VIP state: haveFlag 1 = VIP; expireTime in epoch milliseconds, null with haveFlag 1 = permanent. */
@Keep
data class VipInfoBean(val haveFlag: Int?, val expireTime: String?)
