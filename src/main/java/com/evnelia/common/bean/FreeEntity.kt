package com.evnelia.common.bean

import androidx.annotation.Keep

/** A free preset: code is sent back in CreatePaintReq, content is shown. */
@Keep
data class FreeEntity(val code: String, val content: String?)
