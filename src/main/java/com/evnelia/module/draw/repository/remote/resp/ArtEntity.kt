package com.evnelia.module.draw.repository.remote.resp

import androidx.annotation.Keep

@Keep
data class ArtEntity(
    val artCode: String,
    val artName: String,
    val sort: String?,
    val imgUrl: String?)
