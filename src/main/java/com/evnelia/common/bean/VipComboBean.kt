package com.evnelia.common.bean

import androidx.annotation.Keep

/** A VIP plan offered in the discount dialog ("year", "permanent"). */
@Keep
data class VipComboBean(
    val code: String?,
    val name: String?,
    val payPrice: String?,
    val price: String,
    val dayPriceDesc: String?
)
