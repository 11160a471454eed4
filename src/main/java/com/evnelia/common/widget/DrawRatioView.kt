/*
 * A single ratio option, an image with a description, styled as selected or not. init may take its
 * image, text and selected state from XML attributes; setDrawRatio later replaces image and text
 * and stores the ratio type as the view tag, and bindRatio copies the selected flag from a ratio
 * and restyles.
 */
package com.evnelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evnelia.common.R
import com.evnelia.common.bean.DrawRatio
import com.evnelia.common.databinding.DrawRatioViewBinding
import unnamed.Logger
import unnamed.getColorCompat

class DrawRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val mBinding: DrawRatioViewBinding by lazy {
        DrawRatioViewBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)
        initAttributes(attrs)
        updateStyle()
    }

    fun setDrawRatio(data: DrawRatio) = with(mBinding) {
        // DrawRatioSelector reads this tag to map a clicked or rebound view back to its ratio.
        tag = data.type
        ivRatioSimple.setImageResource(data.ratioImage)
        tvDesc.text = data.ratioDesc
    }

    fun bindRatio(data: DrawRatio) {
        isSelected = data.isSelected
        updateStyle()
    }

    fun updateStyle() = with(mBinding) {
        // Setting isSelected alone does not change these colours, so callers run this after
        // changing the flag.
        if (isSelected) {
            tvDesc.setTextColor(context.getColorCompat(R.color.theme_color))
            rootView.setBackgroundResource(R.drawable.draw_ratio_view_decoration_selected)
        } else {
            tvDesc.setTextColor(context.getColorCompat(R.color.white))
            rootView.setBackgroundResource(R.drawable.draw_ratio_view_decoration_normal)
        }
    }

    fun initAttributes(attrs: AttributeSet?) = with(mBinding) {
        context?.apply {
            val typedArray = obtainStyledAttributes(attrs, R.styleable.DrawRatioView, 0, 0)
            isSelected = typedArray.getBoolean(R.styleable.DrawRatioView_isSelected, false)
            val imageResId = typedArray.getResourceId(R.styleable.DrawRatioView_ratioImage, 0)
            // A missing attribute gives 0, which keeps the layout's own image; a missing or empty
            // description likewise keeps the layout text.
            if (imageResId > 0) {
                ivRatioSimple.setImageResource(imageResId)
            }
            val desc = typedArray.getString(R.styleable.DrawRatioView_rationDesc)
            if (desc != null && desc.isNotEmpty()) {
                tvDesc.text = desc
            }
            typedArray.recycle()
        }
        Logger.log("DrawRatioView", "isSelected:$isSelected")
    }
}
