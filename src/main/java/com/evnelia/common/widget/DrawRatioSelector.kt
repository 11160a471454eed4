/*
 * Shows three ratio options and keeps one of them selected. initViews stores the default ratios by
 * type in ratioMap, binds them to the three child views, which keep their type as the view tag,
 * and listens for their clicks. A click turns the tag back into a type for selectRatio, which
 * updates the selected type and description, flags the matching entry, reports the choice and
 * restyles each view.
 */
package com.evnelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.bean.DrawRatio
import com.evnelia.common.databinding.DrawRatioSelectorViewBinding

class DrawRatioSelector @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle), View.OnClickListener {

    private var selectionCallback: ((String, String) -> Unit)? = null

    private val mBinding by lazy {
        DrawRatioSelectorViewBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * These starting values are not read from ratioMap; they change only when selectRatio finds a
     * matching type.
     */
    private var selectedType = DrawRatio.DEFAULT_RATIO_TYPE
    private var selectedDesc = "竖图"

    /**
     * Keyed by type, so a duplicate type in the default list would keep only its later entry.
     */
    private val ratioMap = mutableMapOf<String, DrawRatio>()

    private val ratioViews = mutableListOf<DrawRatioView>()

    init {
        addView(mBinding.root)
        initViews()
    }

    fun initViews() {
        with(mBinding) {
            // 存好比例
            DrawRatio.defaultDrawRatioList.forEach { ratioMap[it.type] = it }
            // 显示比例
            ratioMap[DrawRatio.ST_RATIO_TYPE]?.let { ratioItem ->
                stDraw.setDrawRatio(ratioItem)
            }
            ratioMap[DrawRatio.FT_RATIO_TYPE]?.let { ratioItem ->
                ftDraw.setDrawRatio(ratioItem)
            }
            ratioMap[DrawRatio.HT_RATIO_TYPE]?.let { ratioItem ->
                htDraw.setDrawRatio(ratioItem)
            }
            // 存view
            ratioViews.add(stDraw)
            ratioViews.add(ftDraw)
            ratioViews.add(htDraw)
            // 点击监听
            stDraw.setOnClickListener(this@DrawRatioSelector)
            ftDraw.setOnClickListener(this@DrawRatioSelector)
            htDraw.setOnClickListener(this@DrawRatioSelector)
            // 默认选中
            selectionCallback?.invoke(selectedType, selectedDesc)
        }
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (v != null) {
            selectRatio(v.tag.toString())
        }
    }

    fun selectRatio(ratioType: String?) {
        if (ratioType.isNullOrEmpty()) return
        // Every entry is visited: the match is flagged and all others are cleared, so an unknown
        // type clears every flag while selectedType and selectedDesc keep their old values. The
        // callback runs before the views are restyled.
        ratioMap.forEach { (_, ratio) ->
            val selected = ratio.type == ratioType
            if (selected) {
                selectedType = ratio.type
                selectedDesc = ratio.ratioDesc
                selectionCallback?.invoke(selectedType, selectedDesc)
            }
            ratio.isSelected = selected
        }
        // Each view finds its ratio through the tag set by setDrawRatio; a view whose tag has no
        // entry keeps its current look.
        ratioViews.forEach { views ->
            (views.tag as? String)?.let { ratioMap[it] }?.let { views.bindRatio(it) }
        }
    }

    fun getDrawRatioType() = selectedType

    fun getDrawRatioDesc() = selectedDesc

    fun setSelectDrawRatioView(ratioType: String) = selectRatio(ratioType)

    fun setClickCallback(block: (String, String) -> Unit) {
        this.selectionCallback = block
    }
}
