/*
 * Wraps one drawable resource id, and @DrawableRes lets lint check what is passed.
 */
package com.evnelia.common.bean

import androidx.annotation.DrawableRes

data class VideoDesc(
    @DrawableRes
    val imageResId: Int,
)
