/*
 * Wraps a BannerViewPager of TopBannerImage pages in a FrameLayout and hides the library's
 * indicator in favour of a custom sliding line. setBannerData loads the pages and, once the
 * indicator container has been laid out, sizes the line to one page's share of the container
 * width. The page-change callback then moves the line by that width as pages scroll. Page clicks
 * reported by the adapter go to whatever listener setOnPageClickListener last stored.
 */
package com.evnelia.module.draw.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.evnelia.module.draw.adapter.BannerViewPagerAdapter
import com.evnelia.module.draw.databinding.BannerViewBinding
import com.evnelia.module.draw.repository.remote.resp.TopBannerImage
import com.zhpan.bannerview.BannerViewPager
import unnamed.Logger
import unnamed.ScreenUtils

class ImageBanner @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    /**
     * Inflated without a parent on first access in init, then attached as the only child through
     * addView.
     */
    private val bindingLazy = lazy { BannerViewBinding.inflate(LayoutInflater.from(context)) }
    private val binding by bindingLazy
    private val adapterLazy = lazy { BannerViewPagerAdapter() }
    private val adapter by adapterLazy
    /**
     * Stays null until setOnPageClickListener is called, and page clicks are ignored until then.
     */
    private var pageClickCallback: ((Int, View) -> Unit)? = null
    private var pageCount = 0
    /**
     * Pixel width of one page's share of the indicator container; it stays 0 until the block
     * posted by setBannerData runs, so earlier scrolling leaves the line at its 12dp start.
     */
    private var slideLineWidth = 0f
    private var bannerPager: BannerViewPager<TopBannerImage>

    init {
        addView(binding.root)
        @Suppress("UNCHECKED_CAST")
        bannerPager = binding.bannerViewpager as BannerViewPager<TopBannerImage>

        bannerPager.setAdapter(adapter)
        bannerPager.setIndicatorVisibility(View.GONE)
        bannerPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Move the indicator line along with the page scroll
                binding.viewLine.let { view ->
                    val lp = view.layoutParams as ConstraintLayout.LayoutParams
                    // Start inset is 12dp plus one line width per page scrolled, fractions
                    // included; with a 100px line, position 1 and offset 0.5 give 12dp in px plus
                    // 150.
                    lp.marginStart =
                        (ScreenUtils.dpToPx(12f) + slideLineWidth * (positionOffset + position)).toInt()
                    view.layoutParams = lp
                }
            }
        })
        bannerPager.create()
        // The lambda reads pageClickCallback at click time, so a listener set after construction
        // still receives clicks.
        adapter.startCallback { position, view -> pageClickCallback?.invoke(position, view) }
    }

    fun setBannerData(dataList: MutableList<TopBannerImage>) {
        pageCount = dataList.size
        binding.bannerViewpager.refreshData(dataList)
        // Posted so the container width is read after layout, when it has a measured value.
        binding.indicatorViewContainer.post {
            // The indicator line takes one page's share of the container width
            val slideContainerW = binding.indicatorViewContainer.width
            // Example: a 300px container with 3 pages gives a 100px line.
            slideLineWidth = 1f * slideContainerW / pageCount
            val lp = binding.viewLine.layoutParams as ConstraintLayout.LayoutParams
            lp.width = slideLineWidth.toInt()
            Logger.log("mSlideLineW:$slideLineWidth,slideContainerW:$slideContainerW")
            binding.viewLine.layoutParams = lp
        }
    }


    fun setLifecycleRegistry(lifecycle: Lifecycle) {
        binding.bannerViewpager.setLifecycleRegistry(lifecycle)
    }

    fun hideBanner() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
        }
    }

    fun setOnPageClickListener(callback: (pos: Int, view: View) -> Unit) {
        pageClickCallback = callback
    }

    fun showBanner() {
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
        }
    }

}
