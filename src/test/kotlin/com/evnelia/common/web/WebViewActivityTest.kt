/*
 * Opens the user agreement from the settings screen and checks the WebView that WebViewActivity
 * sets up: its URL, the JavaScript interface named native, mixed content turned off, and back
 * closing the screen. The second test covers the error path. With no active network, a load error
 * hides the WebView, and the retry button loads the agreement URL again.
 */
package com.evnelia.common.web

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.evnelia.common.R
import com.evnelia.module.mine.SettingActivity
import com.syteria.aidraw.TestServer
import com.syteria.aidraw.Ui
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NativeBridge
import unnamed.ServiceFactory

/** J19: a web page from the settings, shown by WebViewActivity and its WebFragment. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Before
    fun server() {
        TestServer.start()
    }

    private fun agreementPage(): WebViewActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        (Ui.findText(settings.window.decorView, "用户协议")!!.parent.parent as View).performClick()
        return Robolectric.buildActivity(WebViewActivity::class.java, Ui.nextStarted(settings)).setup().get()
    }

    @Test
    fun settingsRowShowsItsPageWithTheNativeBridge() {
        val page = agreementPage()
        val web = page.findViewById<WebView>(R.id.mWebView)
        assertEquals(ServiceFactory.getUserAgreementUrl(), shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).getJavascriptInterface("native") is NativeBridge)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun offlineLoadErrorOffersRetryThatReloadsThePage() {
        val page = agreementPage()
        val web = page.findViewById<WebView>(R.id.mWebView)
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        // The active network is cleared before the error arrives, because the offline case is what
        // this test covers.
        shadowOf(cm).setActiveNetworkInfo(null)
        val client = shadowOf(web).webViewClient
        // A minimal request is passed for a sub-frame, and the error argument is null.
        client.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        assertFalse(web.isShown)
        shadowOf(cm).setActiveNetworkInfo(online)
        // Loading about:blank first means the URL check below can only pass if retry loaded the
        // agreement again.
        web.loadUrl("about:blank")
        page.findViewById<View>(R.id.mRetryBtn).performClick()
        assertEquals(ServiceFactory.getUserAgreementUrl(), shadowOf(web).lastLoadedUrl)
        // Robolectric's WebView does not call its client, so the test reports the page start and
        // finish itself, and only then is the view shown again.
        client.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        client.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertTrue(web.isShown)
    }
}
