package com.evnelia.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs (BaseDialogCompat in com.evnelia.common.widget is this class): no
 * title, a transparent window so the layout draws its own card, and [getAnimStyle] as the
 * window animation when it is not 0.
 */
open class BaseDialog : DialogFragment() {
    open fun getAnimStyle(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (getAnimStyle() != 0) it.setWindowAnimations(getAnimStyle())
        }
    }
}
