/*
 * Bundles a VIP rights payload with nested comment, right-text and price lists; every field
 * defaults to an empty string or list.
 */
package com.evnelia.module.mine.network.response

import java.io.Serializable

data class VipRightInfo(
    val title: String = "",
    val vipNum: String = "",
    val vipComments: List<VipComments> = arrayListOf(),
    val vipRightTexts: List<VipRightTexts> = arrayListOf(),
    val vipPriceInfos: List<VipPriceInfos> = arrayListOf(),
    val payInfo: List<String> = arrayListOf()
) : Serializable
