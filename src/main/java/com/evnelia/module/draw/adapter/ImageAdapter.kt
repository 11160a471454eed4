/*
 * ListAdapter for NewBestImage items, diffed with NewBestImageDiffCallback. Each holder shows the
 * content and user name and sizes its ImageView to a shared target width. The height keeps the
 * image's aspect ratio, and the thumbnail loads with a default drawable. Debounced clicks pass the
 * item id and ImageView to one callback registered through startCallback.
 */
package com.evnelia.module.draw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.common.R
import com.evnelia.module.draw.databinding.ListItemChoicenessBinding
import com.evnelia.module.draw.repository.remote.resp.NewBestImage
import unnamed.Logger
import unnamed.NewBestImageDiffCallback
import unnamed.ScreenUtils
import unnamed.loadImage
import unnamed.setDebouncedClickListener

class ImageAdapter : ListAdapter<NewBestImage, ImageAdapter.ImageViewHolder>(NewBestImageDiffCallback()) {

    /**
     * Half of the screen width left after subtracting 33dp. For example, on a 1080px screen where
     * dpToPx(33F) gives 99, the width is (1080 - 99) / 2 = 490.5px.
     */
    private val targetWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(33F)) / 2F
    private var startCallback: ((Int, View) -> Unit)? = null

    /**
     * Inner class so that bind can read the adapter's targetWidth and startCallback.
     */
    inner class ImageViewHolder(private val binding: ListItemChoicenessBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NewBestImage) {
            binding.tvDesc.text = item.content
            binding.tvName.text = item.userName
            var h:Float = 0F
            // 必须要传原始图片的宽高，不然加载图片没按比例展示
            if(!(item.w == 0||item.h==0)){
                // The height follows the image ratio. For example, a 400x600 image with
                // targetWidth 490.5 gets 490.5 / 400 * 600 = 735.75, which is truncated to 735
                // below.
                h = targetWidth / item.w * 1.0f * item.h
            }else{ // 宽高缺失时按正方形显示
                h = targetWidth
            }
            Logger.logDebug("click item user targetWidth:" + targetWidth)
            val layoutParams = binding.ivImg.layoutParams as ConstraintLayout.LayoutParams
            // Both dimensions are truncated to whole pixels, and the params are assigned back so
            // the new size takes effect.
            layoutParams.height = h.toInt()
            layoutParams.width = targetWidth.toInt()
            binding.ivImg.layoutParams = layoutParams
            binding.ivImg.loadImage(item.thumbUrl, R.drawable.ic_default_small)

            // The listener is replaced on every bind, so a recycled holder reports its current
            // item rather than an earlier one.
            binding.root.setDebouncedClickListener {
                Logger.logDebug("click item user name:" + item.userName)
                startCallback?.invoke(item.id, binding.ivImg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ListItemChoicenessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun startCallback(callback: (Int, View) -> Unit) {
        startCallback = callback
    }

}
