/*
 * Holds an id and a limit, both strings, as one serializable request.
 */
package com.evnelia.module.mine.network.request

import java.io.Serializable

class DrawInfoRequest(
    val id: String,
    val limit: String
) : Serializable
