/*
 * Hosts a WebView that shows a web page and passes non-web links and downloads out to other apps.
 * initView sets up the WebView, its chrome and page clients, a download listener and a JavaScript
 * bridge, and initData then hands the first URL to Tracker.loadUrl. Page callbacks drive the
 * progress bar and the loading view, with mWebLoadError carrying the error state from
 * onPageStarted to loadError and loadFinish. Fullscreen custom views, titles and back navigation
 * go through the host activity when it is a WebViewActivity.
 */
package com.evnelia.common.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RadioGroup

import com.bytedance.applog.tracker.Tracker
import com.evnelia.common.databinding.WebviewFragmentBinding
import com.library.framework.ui.BaseFragment

import java.net.URISyntaxException

import unnamed.StatusErrorView
import unnamed.Logger
import unnamed.NativeBridge
import unnamed.NetworkUtil

/**
 * mUrl is the address handed to Tracker.loadUrl by initData and by the error view's retry, and
 * loadUrl replaces it with each later non-null URL.
 */
class WebFragment(var mUrl: String? = null) : BaseFragment() {

    lateinit var binding: WebviewFragmentBinding
    /**
     * Cleared in onPageStarted and set by loadError only while offline, so on API 23 and up
     * loadFinish keeps the error view for a page that failed offline.
     */
    private var mWebLoadError = false

    /**
     * Hands a download URL to any app that can browse it, and does nothing when no such app
     * exists.
     */
    private fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        val uri = Uri.parse(url)
        intent.data = uri
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun handleIntentUrl(intentUrl: String) {
        try {
            if (!TextUtils.isEmpty(intentUrl)) {
                if (intentUrl.startsWith("intent://")) {
                    lookup(intentUrl)
                }
            }
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
    }

    /**
     * The network check runs once at setup, so the cache mode chosen here holds for every later
     * load in this WebView.
     */
    private fun initWebSetting() {
        val settings = binding.mWebView.settings

        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = false
        settings.savePassword = false

        //设置可以打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true

        // 有网络时按默认策略加载，无网络时优先使用缓存
        if (NetworkUtil.isNetworkAvailable(context)) {
            // With a connection, normal HTTP caching rules apply, and without one, cached copies
            // are used even when they are stale.
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        // An HTTPS page may not load any HTTP subresources.
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        //开启硬件加速
        binding.mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A fixed 100 percent keeps the page text from scaling with the system font size.
        settings.textZoom = 100
        settings.setDatabaseEnabled(true)
        settings.setAppCacheEnabled(true)
        settings.loadsImagesAutomatically = true
        settings.setSupportMultipleWindows(false)
        settings.blockNetworkImage = false
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.setLoadWithOverviewMode(false)
        settings.useWideViewPort = false
        settings.domStorageEnabled = true
        settings.setNeedInitialFocus(true)
        settings.defaultTextEncodingName = "utf-8"
        settings.defaultFontSize = 16
        settings.minimumFontSize = 12
        settings.setGeolocationEnabled(true)
    }

    /**
     * Returns true only when an activity was found and started, and false for a missing activity,
     * an unparsable URL or a failed launch.
     */
    private fun lookup(url: String): Boolean {
        try {
            val activity = activity
            if (activity != null) {
                val packageManager = activity.packageManager
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // 只允许唤起可被网页打开的页面，防止网页通过 intent 指定应用内部组件
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Clearing the component and selector leaves only implicit matching, so the intent
                // reaches only activities that declare themselves browsable.
                intent.component = null
                intent.selector = null
                val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                if (resolveInfo != null) {
                    activity.startActivity(intent)
                    return true
                }
            }
        } catch (thr: Throwable) {
            thr.printStackTrace()
        }
        return false
    }

    /**
     * Returns the number of activities matching the parsed URL, or 0 when the fragment is detached
     * or the URL cannot be parsed.
     */
    private fun queryActivitiesCount(url: String): Int {
        try {
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            val activity = activity
            if (activity != null) {
                val packageManager = activity.packageManager
                val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                return resolveInfoList.size
            }
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Nothing happens unless the host activity is a WebViewActivity.
     */
    private fun showCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        if (activity is WebViewActivity) {
            (activity as WebViewActivity).showCustomView(view, callback)
        }
    }

    /**
     * Starts a plain ACTION_VIEW for the URL, and any exception, including no matching app, is
     * only printed.
     */
    private fun startActivity(url: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(url)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated from the fragment's own inflater and is not attached to
        // container, and the binding must exist before initView or initData run.
        binding = WebviewFragmentBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Also called when the chrome client ends fullscreen, and the WebView is made visible again in
     * both cases.
     */
    fun hideCustomView() {
        if (activity is WebViewActivity) {
            (activity as WebViewActivity).hideCustomView()
        }
        showWebView()
    }

    /**
     * Reads binding, so it must run after getCreateView.
     */
    override fun initData() {
        Tracker.loadUrl(binding.mWebView, mUrl)
        Logger.log("ztxWebView", mUrl)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View) {
        val mLoadingView = binding.mLoadingView
        val mWebView = binding.mWebView
        // The loading view is tied to the WebView so that showError and showContent switch between
        // them.
        mLoadingView.bindContentView(mWebView)
        initWebSetting()
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun getVideoLoadingProgressView(): View? {
                val frameLayout = FrameLayout(requireContext())
                frameLayout.layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT)
                return frameLayout
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                hideCustomView()
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                Tracker.onProgressChanged(this, view, newProgress)
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100, and the bar is hidden again in onPageFinished.
                binding.mProgressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // A page whose title is exactly "Webpack App" leaves the current title unchanged.
                if (!TextUtils.equals("Webpack App", title)) {
                    setTitle(title)
                }
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }
        }
        binding.mWebView.webViewClient = object : WebViewClient() {

            // Hands the result to loadFinish, which picks the success or error view.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                Logger.log("ztxWebView", "onPageFinished ,$url")
                loadFinish()
                binding.mProgressBar.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Logger.log("ztxWebView", "onPageStarted")
                // Each new page starts with the error flag cleared, so an error from an earlier
                // page does not carry over.
                mWebLoadError = false
                binding.mProgressBar.visibility = View.VISIBLE
            }

            // The system calls this overload only from API 23 on, which is why loadFinish checks
            // the network itself on older versions.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Logger.log("ztxWebView", "onReceivedError")
                loadError()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // 如果不需要其他处理，则返回false
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false
                }
                // intent协议处理
                if (url.startsWith("intent://")) {
                    handleIntentUrl(url)
                    return true
                }
                // weixin协议处理
                if (url.startsWith("weixin://wap/pay?")) {
                    startActivity(url)
                    return true
                }
                // alipays协议处理
                if (url.startsWith("alipays://") && lookup(url)) {
                    return true
                }
                // 未知协议处理
                if (queryActivitiesCount(url) > 0) {
                    // lookup adds the browsable category, so a URL with matching activities may
                    // still open nothing if none of them is browsable.
                    lookup(url)
                }
                return true
            }
        }
        // Only the URL is used, and the MIME type, user agent and length are ignored.
        binding.mWebView
            .setDownloadListener { url: String?, _: String?, _: String?, _: String?, _: Long -> url?.let { downloadByBrowser(it) } }
        // Page JavaScript can reach the bridge object under the name "native".
        binding.mWebView.addJavascriptInterface(NativeBridge(activity, binding.mWebView), "native")
    }

    /**
     * Failures while a connection exists are ignored here, so loadFinish still shows the content.
     */
    fun loadError() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            mWebLoadError = true
            showErrorView()
        }
    }

    fun loadFinish() {
        // Below API 23 there is no error callback, so a finished page counts as failed whenever
        // the device is offline at that moment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val context: Context = context ?: return
            if (!NetworkUtil.isNetworkAvailable(context)) {
                showErrorView()
            } else {
                showSuccessView()
            }
        } else {
            if (!mWebLoadError) {
                showSuccessView()
            }
        }
    }

    /**
     * A null URL changes neither mUrl nor the page.
     */
    fun loadUrl(url: String?) {
        url?.let {
            mUrl = it
            Tracker.loadUrl(binding.mWebView, it)
        }
    }

    /**
     * The WebView is destroyed after the fragment's own cleanup, and it must not be used after
     * that.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mWebView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mWebView.onResume()
    }

    /**
     * A null title or a host that is not a WebViewActivity leaves the title unchanged.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            if (activity is WebViewActivity) {
                (activity as WebViewActivity).setTitle(title)
            }
        }
    }

    private fun showWebView() {
        binding.mWebView.visibility = View.VISIBLE
    }

    private fun showErrorView() {
        // 点击重试时重新加载当前地址
        binding.mLoadingView.showError(StatusErrorView {
            Tracker.loadUrl(binding.mWebView, mUrl)
        })
    }

    private fun showSuccessView() {
        binding.mLoadingView.showContent()
    }

    fun canGoBack(): Boolean {
        return binding.mWebView.canGoBack()
    }

    /**
     * Destroys the WebView without ending the fragment or activity, and the WebView cannot be used
     * after this call.
     */
    fun finish() {
        binding.mWebView.destroy()
    }

    fun goBack() {
        binding.mWebView.goBack()
    }
}
