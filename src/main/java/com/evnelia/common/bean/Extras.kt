/*
 * Holds optional from and jumpType strings, both defaulting to null.
 */
package com.evnelia.common.bean

import androidx.annotation.Keep

@Keep
data class Extras(
    val from: String? = null,
    val jumpType: String? = null,
)
