/*
 * Describes one art entry by code and name, where the sort value and image URL may be null.
 */
package com.evnelia.module.draw.repository.remote.resp

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ArtEntity(
    val artCode: String,
    val artName: String,
    val sort: String?,
    val imgUrl: String?): Serializable
