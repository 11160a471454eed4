/*
 * Request body with an optional id alongside app, user and limit values.
 */
package com.evnelia.module.draw.repository.remote.req

import androidx.annotation.Keep

@Keep
data class NewBestReq(
    val id: Int?,
    val appId: Int,
    val userId: Int,
    val limit: Int)
