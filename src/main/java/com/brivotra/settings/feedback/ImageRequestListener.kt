/*
 * Glide listener that sizes an ImageView to each loaded bitmap's aspect ratio and hides the view
 * when loading fails. Both callbacks return true, so Glide leaves the target alone and the
 * listener sets the bitmap itself.
 */
package com.brivotra.settings.feedback

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.ScreenUtils

class ImageRequestListener(val view: ImageView): RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        view.visibility = View.GONE
        // Returning true marks the failure as handled, so Glide does not pass it on to the target.
        return true
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val width = resource.width
        val height = resource.height
        // Guards the division by width; a zero-width bitmap is left undisplayed.
        if (width > 0){
            val defaultHeight = ScreenUtils.dpToPx(200f)
            // Keeps the aspect ratio against a 200 dp base: a 400x300 bitmap gives 300/400 × 200
            // dp = 150 dp of height.
            val imageHeight = (1.0f * height / width) * defaultHeight
            view.layoutParams.height = imageHeight.toInt()
            view.setImageBitmap(resource)
        }
        return true
    }
}
