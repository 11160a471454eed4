/*
 * Describes one drawing aspect-ratio option as an icon resource, a label and a type code, together
 * with the three built-in choices.
 */
package com.evnelia.common.bean

import androidx.annotation.DrawableRes
import com.evnelia.common.R

data class DrawRatio(
    @DrawableRes val ratioImage: Int,
    val ratioDesc: String,
    val type: String,
    var isSelected: Boolean = false
) {
    companion object {
        const val ST_RATIO_TYPE = "ST"//竖屏
        const val FT_RATIO_TYPE = "FT"//方形
        const val HT_RATIO_TYPE = "HT"//横屏

        const val DEFAULT_RATIO_TYPE = ST_RATIO_TYPE

        /**
         * Shared list in which the vertical option starts selected; isSelected is a var, so a
         * change to it is seen by every reader of this list.
         */
        val defaultDrawRatioList = listOf(
            DrawRatio(R.drawable.bili_shu, "竖图", ST_RATIO_TYPE, true),
            DrawRatio(R.drawable.bili_fang, "正方图", FT_RATIO_TYPE),
            DrawRatio(R.drawable.bili_heng, "横图", HT_RATIO_TYPE)
        )
    }
}
