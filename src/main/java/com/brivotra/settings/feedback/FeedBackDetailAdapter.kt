/*
 * Renders one feedback conversation in a RecyclerView. Each item's type picks one of two row
 * layouts, and both layouts are filled through the same showData path. Each row shows a time, the
 * text and any number of images, whose URLs arrive as one comma-separated string. On every bind
 * the image container is rebuilt and each image is loaded through Glide with ImageRequestListener,
 * which hides images that fail and sets the height of loaded ones. setData replaces the whole list
 * and redraws every row.
 */
package com.brivotra.settings.feedback

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnelia.common.bean.FeedBackDetailData
import com.evnelia.common.bean.FeedBackImage
import com.evnelia.module.mine.databinding.ItemFeedBackImageBinding
import com.evnelia.module.mine.databinding.MineFeedBackDetailItemBinding
import com.evnelia.module.mine.databinding.MineFeedBackDetailRightItemBinding
import com.library.framework.ui.BaseActivity
import unnamed.Logger
import unnamed.ScreenUtils

class FeedBackDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var datas: List<FeedBackDetailData> = mutableListOf()
    private var activity: BaseActivity? = null

    private fun createImageViews(
        imageUrls: List<String>,
        containerView: LinearLayout
    ): List<FeedBackImage> {
        val feedBackImages = mutableListOf<FeedBackImage>()
        // Clearing first matters because a recycled row still holds the image views of its
        // previous item, and without this the images from earlier bindings would pile up.
        containerView.removeAllViews()
        val imagesSize = imageUrls.size
        for (i in 0 until imagesSize) {
            val binding = ItemFeedBackImageBinding.inflate(LayoutInflater.from(containerView.context))
            containerView.addView(binding.root)
            // Only images after the first get a top margin, so for "a,b,c" the second and third
            // views sit 8 pixels below the one above; setMargins takes pixels, not dp.
            if (i > 0) {
                // 中间加个间隔
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(0, 8, 0, 0)
                binding.ivFeedbackPicture.layoutParams = layoutParams
            }
            val feedBackImage = FeedBackImage(imageUrls[i], binding.ivFeedbackPicture)
            feedBackImages.add(feedBackImage)
        }
        return feedBackImages
    }

    private fun fillImage(imageUrl: String, iv: ImageView) {
        Logger.log("imageUrl:$imageUrl")
        // Passed to override as a single value, which Glide uses as both the target width and
        // height, so decoding aims at a 220 dp square rather than the view's own size.
        val maxWidth = ScreenUtils.dpToPx(220f)
        Glide.with(iv.context)
            .asBitmap()
            .override(maxWidth)
            .load(imageUrl)
            .addListener(ImageRequestListener(iv))
            .into(iv)
    }

    private fun showData(
        item: FeedBackDetailData,
        tvTime: TextView,
        tvContent: TextView,
        containerView: LinearLayout
    ) {
        tvTime.text = item.createTime
        tvContent.text = item.content
        // Null and empty strings both hide the image area, so a text-only item leaves no empty
        // gap.
        if (TextUtils.isEmpty(item.imgUrl)) {
            containerView.visibility = View.GONE
        } else {
            containerView.visibility = View.VISIBLE
            item.imgUrl?.apply {
                val feedBackImages =
                    if (contains(",")) {
                        // Kotlin's split keeps empty pieces, so a trailing comma yields an extra
                        // empty URL that still gets its own image view.
                        val images = split(",")
                        createImageViews(images, containerView)
                    } else {
                        createImageViews(listOf(this), containerView)
                    }
                feedBackImages.forEach {
                    fillImage(it.url, it.iv)
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // A null type counts as 0, which onCreateViewHolder maps to the user layout.
        return datas[position].type ?: 0
    }

    class ViewUserHolder(val binding: MineFeedBackDetailRightItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ViewAdminHolder(val binding: MineFeedBackDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = datas[position]
        if (holder is ViewUserHolder) {
            showData(data, holder.binding.tvFeedbackTime,
                holder.binding.tvFeedbackContent, holder.binding.feedBackImageContainer)
        } else if (holder is ViewAdminHolder) {
            showData(data, holder.binding.tvFeedbackTime,
                holder.binding.tvFeedbackContent, holder.binding.feedBackImageContainer)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gets the right-side user layout; every other value, not only 1, gets the admin
        // layout.
        return if (viewType == 0) {
            val binding = MineFeedBackDetailRightItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ViewUserHolder(binding)
        } else {
            val binding = MineFeedBackDetailItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            ViewAdminHolder(binding)
        }

    }

    fun setData(list: List<FeedBackDetailData>) {
        this.datas = list
        // With no item-level change notices, every visible row is rebound, and that rebuilds all
        // of their image containers.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = datas.size

    fun setActivity(ac: BaseActivity) {
        this.activity = ac
    }
}
