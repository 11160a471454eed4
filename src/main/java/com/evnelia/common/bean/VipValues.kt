package com.evnelia.common.bean

import com.evnelia.common.R

/** Pages of the VIP screen's description banner. */
val videoDescList: MutableList<VideoDesc> = mutableListOf(
    VideoDesc(R.drawable.wenan1),
    VideoDesc(R.drawable.wenan2),
    VideoDesc(R.drawable.wenan3),
    VideoDesc(R.drawable.wenan4),
    VideoDesc(R.drawable.wenan5),
    VideoDesc(R.drawable.wenan6)
)

/** How long each banner page stays, in milliseconds (one per page of videoDescList). */
val loopTimes: List<Int> = listOf(3000, 3000, 3000, 3000, 3000, 3000)

/** Names shown in the "unlocked" ticker of the VIP screen. */
val names: List<String> = listOf("用户138****2461", "用户159****0837", "用户186****5512", "用户137****9024", "用户152****3378", "用户189****6610")
