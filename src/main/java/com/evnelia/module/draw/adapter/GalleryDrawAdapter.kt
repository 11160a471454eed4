/*
 * Gallery adapter on BaseSnapAdapter that inflates a gallery item binding and shows each
 * TopBannerImage's top image. It reports Integer.MAX_VALUE items so the list loops, and bindData
 * folds every position into dataSource by modulo. itemWidth passes straight to the base class.
 */
package com.evnelia.module.draw.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evnelia.common.widget.snaprecyclerview.adapter.BaseSnapAdapter
import com.evnelia.module.draw.databinding.GalleryImageItemListBinding
import com.evnelia.module.draw.repository.remote.resp.TopBannerImage
import unnamed.loadImage

class GalleryDrawAdapter(private val dataSource: List<TopBannerImage>, itemWidth:Int=0) : BaseSnapAdapter<GalleryImageItemListBinding>(itemWidth) {

    override fun initBinding(parent: ViewGroup): GalleryImageItemListBinding {
        return GalleryImageItemListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * Reported even when dataSource is empty, in which case bindData leaves every view unfilled.
     */
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }


    /**
     * Returns the same list instance given to the constructor.
     */
    val list get() = dataSource

    override fun bindData(position: Int, binding: GalleryImageItemListBinding) {
        // For example, with 4 items position 10 shows item 10 % 4 = 2.
        if(dataSource.isNotEmpty()){
            // 按数据数量取余，循环展示
            val item = dataSource[position%dataSource.size]
            binding.ivDraw.loadImage(item.topImgUrl)
        }
    }
}
