/*
 * Serializable paint request in which only userName is var; isIaa defaults to 0 and baseImage to
 * null.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreateVipPaintReq(
    val content: String,
    val proportion: String,
    val artStyle: String,
    val artist: String,
    var userName: String,
    val isIaa: Int = 0,
    val baseImage: String? = null
) : Serializable
