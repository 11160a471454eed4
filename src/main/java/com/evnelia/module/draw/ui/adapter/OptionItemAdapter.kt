/*
 * Shows art style cards sized so three and a half fit across the screen, with the card at
 * selectPos drawn with a border background. Full binds size and fill a card, while binds carrying
 * payloads only redraw its background. Tapping an unselected card reports the old index, new index
 * and item to the registered listener, then stores the new index.
 */
package com.evnelia.module.draw.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.R
import com.evnelia.module.draw.databinding.DrawableShapeCardItemBinding
import com.evnelia.module.draw.repository.remote.resp.ArtEntity
import unnamed.ScreenUtils
import unnamed.loadImage

class OptionItemAdapter(context: Context, var selectPos: Int = 0, val data: List<ArtEntity>) :
    RecyclerView.Adapter<OptionItemAdapter.ItemHolder>() {

    private var mListener: OnOptionSelectedListener? = null

    // 3.5 items visible per screen width
    private var mItemWidth: Int =
        ((ScreenUtils.getScreenWidth(context) - ScreenUtils.dpToPx(16f) - (3.5f.toInt() + 1) * ScreenUtils.dpToPx(8f)) / 3.5f).toInt()

    /**
     * Both bind paths use this, so the selected card always gets the inner-border drawable and
     * every other card the normal one.
     */
    private fun updateView(position: Int, binding: DrawableShapeCardItemBinding) {
        if (position == this.selectPos) {
            binding.constraint.setBackgroundResource(R.drawable.draw_make_item_inner_border)
        } else {
            binding.constraint.setBackgroundResource(com.evnelia.module.draw.R.drawable.draw_make_item_normal)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = DrawableShapeCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Any non-empty payload list only restyles the background, leaving size, image and text as
        // last bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            updateView(position, holder.binding)
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val binding = holder.binding
        val item = data[position]
        val layoutParams = binding.rootView.layoutParams as RecyclerView.LayoutParams
        // The first card has no start margin; the others get an 8dp gap.
        layoutParams.marginStart =
            if (position == 0) 0 else ScreenUtils.dpToPx(8f)
        // mItemWidth subtracts 16dp and four 8dp gaps (3.5 truncated to 3, plus one), then divides
        // by 3.5. On a 1080px screen at density 3 that gives (1080-48-96)/3.5 = 267px.
        layoutParams.width = mItemWidth
        // Continuing the example, the card is 267+72 = 339px tall.
        layoutParams.height = layoutParams.width + ScreenUtils.dpToPx(24f)
        binding.rootView.layoutParams = layoutParams
        updateView(position, holder.binding)

        // The icon is a square 16dp narrower than the card, so 219px in the example.
        val imageSize = mItemWidth - ScreenUtils.dpToPx(16f)
        val imageParams = binding.ivIcon.layoutParams as ConstraintLayout.LayoutParams
        imageParams.width = imageSize
        imageParams.height = imageSize
        binding.ivIcon.layoutParams = imageParams
        binding.ivIcon.loadImage(item.imgUrl ?: "", com.evnelia.common.R.drawable.ic_ai_log_white,)
        binding.tvOption.text = item.artName.trim()

        //是否展示HOT
        val showHot = TextUtils.equals(item.artCode, "二次元")
             || TextUtils.equals(item.artCode, "动漫风")
        // GONE hides the badge without reserving space.
        binding.ivStyleHot.visibility = if (showHot) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { view ->
            Tracker.onClick(view)
            // The listener receives the previous selectPos before it is overwritten. Repeat taps
            // on the selected card do nothing, and this handler makes no notify call itself.
            if (selectPos != position) {
                mListener?.onOptionSelected(selectPos, position, item)
                selectPos = position
            }

        }
    }

    override fun getItemCount(): Int = data.size

    inner class ItemHolder(val binding: DrawableShapeCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 设置监听
     *
     * @param listener
     */
    fun setOptionListener(listener: OnOptionSelectedListener) {
        mListener = listener
    }

    /**
     * Fired only when the tapped index differs from the current selection.
     */
    interface OnOptionSelectedListener {

        /***
         * 获取选择结果
         *
         * @param lastItem 上次的选择项
         * @param curItem  当前选择的Item
         * @param curData  选中item 的数据
         */
        fun onOptionSelected(
            lastItem: Int,
            curItem: Int,
            curData: ArtEntity,
        )
    }
}
