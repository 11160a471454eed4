package com.evnelia.common.bean

import androidx.annotation.Keep

/** A push message's payload. */
@Keep
data class JPushData(val n_extras: Extras?)
