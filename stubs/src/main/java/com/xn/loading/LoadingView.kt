// Stand-in for com.xn.loading.LoadingView: a frame that shows either the bound content view or one
// status view (loading, empty, error) built by a ViewCreator.
package com.xn.loading

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.StatusErrorView
import unnamed.ViewCreator

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var content: View? = null
    private var statusView: View? = null

    /** The view that showContent shows and the status views hide; it may sit inside or beside this. */
    fun bindContentView(view: View) {
        content = view
    }

    fun showContent() {
        removeStatus()
        content?.visibility = View.VISIBLE
        if (content?.parent !== this) visibility = View.GONE
    }

    fun showStatus(status: ViewCreator) {
        removeStatus()
        content?.visibility = View.GONE
        visibility = View.VISIBLE
        val view = status.createView(this)
        if (view.parent == null) addView(view)
        statusView = view
        status.bindView(view)
    }

    fun showError(status: ViewCreator) = showStatus(status)

    fun showError(retry: () -> Unit) = showStatus(StatusErrorView(retry))

    private fun removeStatus() {
        statusView?.let { removeView(it) }
        statusView = null
    }
}
