package com.evnelia.common.bean

import androidx.annotation.Keep

/** A created work: states "0" generating, "1" done, "2" failed. */
@Keep
data class FreeResultEntity(val id: Int, val states: String)
