/*
 * A bottom button whose label and click action are set after construction: init inflates and
 * attaches the layout and wires the click listener once, and that listener runs whatever callback
 * setButton stored last.
 */
package com.evnelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evnelia.common.databinding.CommonBottomButtonViewBinding
import unnamed.setDebouncedClickListener

class CommonBottomButton @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attr, defStyle) {

    private var clickCallback: (() -> Unit)? = null

    private val mBinding by lazy {
        CommonBottomButtonViewBinding.inflate(LayoutInflater.from(context))
    }

    init {
        addView(mBinding.root)
        setupClick()
    }

    fun setupClick() = with(mBinding) {
        // The callback is read at click time, so a click before setButton does nothing.
        rlButton.setDebouncedClickListener {
            clickCallback?.invoke()
        }
    }

    fun setButton(
        text: String = "立即解锁",
        callback: () -> Unit
    ) {
        mBinding.tvContent.text = text
        clickCallback = callback
    }
}
