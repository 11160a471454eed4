/*
 * Feeds VideoDesc pages to a banner view pager. Every view type uses video_desc_item_view, and
 * each page's imageResId is loaded into its ivVideoDesc image.
 */
package com.evnelia.module.mine.adapter

import android.widget.ImageView
import com.evnelia.common.bean.VideoDesc
import com.evnelia.module.mine.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.loadImageRes

class VideoDescViewPagerAdapter : BaseBannerAdapter<VideoDesc>() {
    override fun bindData(
        holder: BaseViewHolder<VideoDesc?>?,
        data: VideoDesc?,
        position: Int,
        pageSize: Int
    ) {
        // When either the holder or the data is null, the page is left unbound.
        if (holder == null || data == null) return
        val ivVideoDesc: ImageView = holder.findViewById(R.id.ivVideoDesc)
        ivVideoDesc.loadImageRes(data.imageResId)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.video_desc_item_view
    }
}
