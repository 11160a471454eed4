/*
 * Banner adapter that inflates banner_item for each page and loads the TopBannerImage's top image
 * into its ImageView. Debounced clicks on a page go to one registered callback, with the image id
 * and that ImageView. Until startCallback is called, clicks are only logged.
 */
package com.evnelia.module.draw.adapter

import android.view.View
import android.widget.ImageView
import com.evnelia.module.draw.R
import com.evnelia.module.draw.repository.remote.resp.TopBannerImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.Logger
import unnamed.loadImage
import unnamed.setDebouncedClickListener

class BannerViewPagerAdapter : BaseBannerAdapter<TopBannerImage>() {

    /**
     * Holds only the most recently registered callback; while it is null, clicks do nothing beyond
     * the log line.
     */
    private var startCallback: ((Int, View) -> Unit)? = null

    override fun bindData(
        holder: BaseViewHolder<TopBannerImage?>?,
        data: TopBannerImage?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder or null data skips binding entirely, so the page view keeps whatever it
        // showed before.
        holder?.let{
            data?.let { image ->
                val ivImg = holder.findViewById<ImageView>(R.id.img)
                ivImg.loadImage(image.topImgUrl)
                holder.itemView.setDebouncedClickListener {
                    Logger.logDebug("click item user name:" + image.userName)
                    startCallback?.invoke(image.id, ivImg)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }

    fun startCallback(callback: (Int, View) -> Unit) {
        startCallback = callback
    }

}
