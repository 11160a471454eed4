package com.evnelia.common.bean

import androidx.annotation.Keep

/** Free creation from a preset; isIaa 1 = after a reward video. */
@Keep
data class CreatePaintReq(val code: String, val userName: String, val isIaa: Int)
