/*
 * Holds one drawn work's details, including owner, content, full and thumbnail image URLs, style,
 * artist, proportion, pixel size and state.
 */
package com.evnelia.module.draw.repository.remote.resp

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class DrawDetail(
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
        val topImgUrl: String,
        val createTime: String,
    val states: String
) : Serializable
