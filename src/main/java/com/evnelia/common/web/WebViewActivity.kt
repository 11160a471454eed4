/*
 * start packs the title and url into the intent. setContentView builds the binding and toolbar,
 * initView shows the given title, and initData finds or adds the WebFragment and hands it the url.
 * Back presses are resolved in order: close the full-screen view, then step back in the page
 * history, then leave.
 */
package com.evnelia.common.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.evnelia.common.R
import com.evnelia.common.databinding.WebviewActivityBinding
import com.library.framework.ui.BaseActivity
import unnamed.ToolbarHelper

/**
 * Shows one web page in a WebFragment under a toolbar. The page's own title replaces the given one
 * once it is known; a full-screen video is laid over the whole window.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var binding: WebviewActivityBinding
    private lateinit var toolbar: ToolbarHelper
    private lateinit var fragment: WebFragment
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null

    override fun setContentView() {
        binding = WebviewActivityBinding.inflate(layoutInflater)
        // The back arrow goes through onBackPressed, so it follows the same order as the system
        // back key.
        toolbar = ToolbarHelper.ToolbarBuilder(binding.root).build(this)
            .setNavigationIconRes(R.drawable.common_icon_back)
            .setTitleCentered(true)
            .setNavigationOnClickListener { onBackPressed() }
    }

    override fun initView() {
        // A missing title extra shows an empty title until setTitle is called with the page's own.
        setTitle(intent.getStringExtra(KEY_TITLE) ?: "")
    }

    override fun initData(savedInstanceState: Bundle?) {
        val id = binding.mWebContentView.id
        // A recreated activity gets its fragment back from the fragment manager, without its url.
        fragment = supportFragmentManager.findFragmentById(id) as? WebFragment
            ?: WebFragment().also { supportFragmentManager.beginTransaction().add(id, it).commit() }
        // Assigned on each creation from the same intent extra, whether the fragment was found or
        // newly added.
        fragment.mUrl = intent.getStringExtra(KEY_URL)
    }

    fun setTitle(title: String) {
        toolbar.setTitle(title)
    }

    fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // A null view is ignored, and any full-screen view already shown stays.
        if (view == null) return
        customView = view
        customViewCallback = callback
        (window.decorView as ViewGroup).addView(
            view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun hideCustomView() {
        // Undoes showCustomView; with nothing shown, it only clears the fields.
        customView?.let { (window.decorView as ViewGroup).removeView(it) }
        customView = null
        customViewCallback = null
    }

    override fun onBackPressed() {
        when {
            customView != null -> {
                // The page is told its full-screen view is gone before the view is removed from
                // the window.
                customViewCallback?.onCustomViewHidden()
                hideCustomView()
            }
            // Otherwise back walks the page history before the activity closes.
            fragment.canGoBack() -> fragment.goBack()
            else -> super.onBackPressed()
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(KEY_TITLE, title)
                    .putExtra(KEY_URL, url)
            )
        }
    }
}
