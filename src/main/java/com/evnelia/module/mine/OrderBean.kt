/*
 * Serializable order details with a default for every field, read back from an intent extra by
 * OrderActivity.
 */
package com.evnelia.module.mine

import com.evnelia.module.mine.adapter.PayBean
import java.io.Serializable

data class OrderBean(
    val price: String = "",
    val vipCode: String = "",
    val payWays: String = "",
    val vipType: String = "",
    val vipPays: List<PayBean>? = mutableListOf(),
    val oldPrice: String = ""
) : Serializable {
    /**
     * Cuts vipType before its last "会员", so "A会员B" gives "A"; a vipType without it is returned
     * unchanged.
     */
    val vipNamePrefix: String get() {
        return if (vipType.contains("会员")) {
            vipType.subSequence(0, vipType.lastIndexOf("会员")).toString()
        } else vipType
    }
}
