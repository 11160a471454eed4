package unnamed

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

/**
 * The JS bridge WebFragment exposes as window.native. No page the app loads calls into it, so it
 * offers no methods yet.
 */
class NativeBridge(activity: FragmentActivity?, webView: WebView)
