/*
 * Inflates its row layout into itself and fills it through setData. setData stores the value for
 * later reading and shows the value label only when that value is non-empty.
 */
package com.evnelia.common.row

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.evnelia.common.databinding.WidgetRowAndroidBinding
import com.xn.row.Row

/** A settings row: title on the left, optional value and an arrow on the right. */
class GeneralRowView(context: Context) : Row(context) {
    private val binding = WidgetRowAndroidBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Callers can read it, but only setData changes it.
     */
    var value: String = ""
        private set

    fun setData(title: String, value: String) {
        this.value = value
        binding.mRowLabel.text = title
        binding.mWidgetRowValueLabel.text = value
        binding.mWidgetRowValueLabel.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        // The icon and dot views of the shared row layout are always hidden in this row.
        binding.mRowIconImg.visibility = View.GONE
        binding.mWidgetRowPoint.visibility = View.GONE
    }
}
