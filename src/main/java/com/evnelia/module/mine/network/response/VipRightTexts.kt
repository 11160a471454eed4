/*
 * One VIP right entry of text plus image URL, both required with no defaults.
 */
package com.evnelia.module.mine.network.response

import java.io.Serializable

data class VipRightTexts(
    val content: String,
    val imgUrl: String
) : Serializable
