/*
 * Holds the same image fields as NewBestImage, but topImgUrl is a var and can be replaced after
 * construction.
 */
package com.evnelia.module.draw.repository.remote.resp

import androidx.annotation.Keep

/**
 * Because this is a data class, reassigning topImgUrl changes its equals and hashCode results.
 */
@Keep
data class TopBannerImage(
    val id: Int,
    val worksNo: String,
    val userId: String,
    val userName: String,
    val content: String,
    val imgUrl: String,
    val thumbUrl: String,
    val artStyle: String,
    val artist: String,
    val proportion: String,
    val w: Int,
    val h: Int,
    var topImgUrl: String,
    val createTime: String,
    val states: String
)
