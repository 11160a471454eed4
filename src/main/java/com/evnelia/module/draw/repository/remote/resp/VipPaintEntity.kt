/*
 * Groups two nullable, reassignable lists of ArtEntity under artStyle and artist.
 */
package com.evnelia.module.draw.repository.remote.resp

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Java serialization of this object also requires ArtEntity to be Serializable.
 */
@Keep
data class VipPaintEntity(
    var artStyle: ArrayList<ArtEntity>?,
    var artist: ArrayList<ArtEntity>?
): Serializable
