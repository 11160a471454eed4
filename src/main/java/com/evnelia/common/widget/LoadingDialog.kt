/*
 * A dialog that shows the loading layout.
 */
package com.evnelia.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evnelia.common.databinding.LoadingDialogBinding

class LoadingDialog : BaseDialogCompat() {
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        LoadingDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mBinding.root

    companion object {
        fun show(fm: FragmentManager): LoadingDialog {
            // Each call creates and shows a new instance under the tag loading_dialog, without
            // checking for one already shown; the returned dialog is the caller's handle for
            // dismissing it.
            val dialog = LoadingDialog()
            dialog.show(fm, "loading_dialog")
            return dialog
        }
    }
}
