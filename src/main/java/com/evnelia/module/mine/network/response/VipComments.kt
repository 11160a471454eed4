/*
 * Holds one comment's user name, avatar URL and text, each defaulting to an empty string.
 */
package com.evnelia.module.mine.network.response

import java.io.Serializable

data class VipComments(
    val userName: String = "",
    val avatarUrl: String = "",
    val content: String = ""
) : Serializable
