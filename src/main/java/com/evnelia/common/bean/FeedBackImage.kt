/*
 * Pairs an image URL string with an Android ImageView.
 */
package com.evnelia.common.bean

import android.widget.ImageView

data class FeedBackImage(val url: String, val iv: ImageView)
