/*
 * Holds one serializable price option; every field is read-only except checked, which starts false
 * and can be changed in place.
 */
package com.evnelia.module.mine.network.response

import java.io.Serializable

data class VipPriceInfos(
    val vipCode: String = "",
    val vipName: String = "",
    val actualPrice: String = "",
    val underlinedPrice: String = "",
    val dayPrice: String = "",
    val countdownTime: Int = 0,
    var checked: Boolean = false
) : Serializable
