/*
 * Bridges a WebView page and the native ad layer: the page calls these methods through the
 * JavaScript interface, and most of them move to the main thread through a shared main-looper
 * Handler before acting. Ad requests go to StrategyMidasProvider, and for a real-time request each
 * ad event is sent back into the page by calling a page-side JavaScript function with the same
 * name as the jsAd method that sends it. Tracking events and feedback are passed to whichever
 * IAdWebJsListener AdWebJsProvider holds at that moment. The getters for the start string, app id,
 * OAID and UUID answer synchronously on the calling thread.
 */
package com.selnolix.componentbase.wv;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.selnolix.componentbase.abs.AbsAdBusinessCallback;
import com.selnolix.componentbase.business.provider.StrategyMidasProvider;
import com.selnolix.componentbase.impl.IAdWebJsListener;
import com.selnolix.componentbase.model.AdInfoModel;
import com.selnolix.componentbase.model.RQChannel;
import com.selnolix.componentbase.provider.AdWebJsProvider;
import com.selnolix.componentbase.utils.BuriedCommonUtils;
import com.selnolix.componentbase.widget.logviewer.TraceAdLogger;
import com.bytedance.applog.tracker.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Every event goes back to mWebView, so the page that receives events is always the WebView given
 * here.
 */
public class AdJsInterface {
    private Activity mActivity;
    private WebView mWebView;
    private Gson mGson = new Gson();
    /**
     * Bound to the main looper so that posted work runs on the UI thread. JavaScript interface
     * methods run on a WebView background thread, but the WebView loads and Activity calls made
     * here must happen on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public AdJsInterface(Activity activity, WebView webView) {
        this.mActivity = activity;
        this.mWebView = webView;
    }

    /**
     * The page can call this directly, and the onAdLoad callback calls it too. Either way it runs
     * the page's global jsAdClick with the quoted id. The catch covers only the logging and
     * posting; the load itself runs later, outside this try.
     */
    @JavascriptInterface
    public void jsAdClick(String positionId) {
        try {
            TraceAdLogger.log(">>>3.3.1_jsAdClick " + positionId);
            // Example: positionId p1 becomes the URL javascript:jsAdClick("p1"), which is loaded
            // on the main thread.
            mHandler.post(() -> Tracker.loadUrl(mWebView, "javascript:jsAdClick(" + toJsString(positionId) + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as jsAdClick, calling the page's jsAdClose.
     */
    @JavascriptInterface
    public void jsAdClose(String positionId) {
        try {
            TraceAdLogger.log(">>>3.3.1_jsAdClose " + positionId);
            mHandler.post(() -> Tracker.loadUrl(mWebView, "javascript:jsAdClose(" + toJsString(positionId) + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as jsAdClick, calling the page's jsAdError.
     */
    @JavascriptInterface
    public void jsAdError(String positionId) {
        try {
            TraceAdLogger.log(">>>3.3.1_jsAdError " + positionId);
            mHandler.post(() -> Tracker.loadUrl(mWebView, "javascript:jsAdError(" + toJsString(positionId) + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as jsAdClick, calling the page's jsAdExposure.
     */
    @JavascriptInterface
    public void jsAdExposure(String positionId) {
        try {
            TraceAdLogger.log(">>>3.3.1_jsAdExposure " + positionId);
            mHandler.post(() -> Tracker.loadUrl(mWebView, "javascript:jsAdExposure(" + toJsString(positionId) + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as jsAdClick, calling the page's jsAdLoaded.
     */
    @JavascriptInterface
    public void jsAdLoaded(String positionId) {
        try {
            TraceAdLogger.log(">>>3.3.1_jsAdLoaded " + positionId);
            mHandler.post(() -> Tracker.loadUrl(mWebView, "javascript:jsAdLoaded(" + toJsString(positionId) + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as jsAdClick, calling the page's jsAdReward.
     */
    @JavascriptInterface
    public void jsAdReward(String positionId) {
        try {
            TraceAdLogger.log(">>>3.3.1_jsAdReward " + positionId);
            mHandler.post(() -> Tracker.loadUrl(mWebView, "javascript:jsAdReward(" + toJsString(positionId) + ")"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String toJsString(String value) {
        return mGson.toJson(String.valueOf(value)).replace("%", "\\u0025");
    }

    /**
     * Preload only. With a null callback, nothing about this request is reported back to the page.
     */
    @JavascriptInterface
    public void onAdCache(String positionId) {
        TraceAdLogger.log(">>>3.3.1_onAdCache" + positionId);
        mHandler.post(() -> StrategyMidasProvider.go(RQChannel.PRE_LOAD_REQUEST, positionId, null));
    }

    /**
     * Real-time request whose callback sends each ad event back to the page.
     */
    @JavascriptInterface
    public void onAdLoad(String positionId) {
        TraceAdLogger.log(">>>3.3.1_onAdLoad " + positionId);
        mHandler.post(() -> StrategyMidasProvider.go(RQChannel.REAL_TIME_REQUEST, positionId, new AbsAdBusinessCallback() {
            @Override
            public void onAdLoaded(AdInfoModel adInfoModel) {
                // Each override calls super first to keep the base class behaviour. It then
                // forwards to the page only when a model is present, so a null model sends
                // nothing.
                super.onAdLoaded(adInfoModel);
                if (adInfoModel != null) {
                    // jsAdLoaded posts again, so the page call always runs on a later main-loop
                    // turn, even when this callback already runs on the main thread.
                    jsAdLoaded(adInfoModel.adPositionId);
                }
            }

            @Override
            public void onAdVideoComplete(AdInfoModel adInfoModel) {
                super.onAdVideoComplete(adInfoModel);
                if (adInfoModel != null) {
                    // A completed video is reported to the page as a reward.
                    jsAdReward(adInfoModel.adPositionId);
                }
            }

            @Override
            public void onAdLoadError(String adPositionId, String errMsg) {
                super.onAdLoadError(adPositionId, errMsg);
                // Reports the id the page asked for in onAdLoad, not the adPositionId argument, so
                // the error matches the page's own request.
                jsAdError(positionId);
            }

            @Override
            public void onAdExposure(AdInfoModel adInfoModel) {
                super.onAdExposure(adInfoModel);
                if (adInfoModel != null) {
                    jsAdExposure(adInfoModel.adPositionId);
                }
            }

            @Override
            public void onAdClick(AdInfoModel adInfoModel) {
                super.onAdClick(adInfoModel);
                if (adInfoModel != null) {
                    jsAdClick(adInfoModel.adPositionId);
                }
            }

            @Override
            public void onAdClose(AdInfoModel adInfoModel) {
                super.onAdClose(adInfoModel);
                if (adInfoModel != null) {
                    jsAdClose(adInfoModel.adPositionId);
                }
            }
        }));
    }

    @JavascriptInterface
    public void onFinishActivity() {
        TraceAdLogger.log(">>>3.3.1_onFinishActivity");
        mHandler.post(() -> {
            // Skips the call when no activity was given or the activity is already finishing, so
            // repeated page calls do not finish it twice.
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        });
    }

    @JavascriptInterface
    public String onGetAdStartStr() {
        TraceAdLogger.log(">>>3.3.1_onGetAdStartStr");
        IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
        if (iAdWebJsListener != null) {
            return iAdWebJsListener.onGetAdStartStr();
        }
        return "";
    }

    @JavascriptInterface
    public String onGetAppId() {
        TraceAdLogger.log(">>>3.3.1_onGetAppId");
        IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
        if (iAdWebJsListener != null) {
            return iAdWebJsListener.onGetAppId();
        }
        return "";
    }

    @JavascriptInterface
    public String onGetOaid() {
        TraceAdLogger.log(">>>3.3.1_onGetOaid");
        return BuriedCommonUtils.getOAid();
    }

    @JavascriptInterface
    public String onGetUuid() {
        TraceAdLogger.log(">>>3.3.1_onGetUuid");
        return BuriedCommonUtils.getNiuPlusUUID();
    }

    @JavascriptInterface
    public void onNpClick(String pageId, String extra) {
        try {
            TraceAdLogger.log(">>>3.3.1_onNpClick_ " + pageId + extra);
            // An empty or null pageId drops the event before anything is posted.
            if (TextUtils.isEmpty(pageId)) {
                return;
            }
            // Parsing and delivery both run on the main thread, so the listener is always called
            // there.
            mHandler.post(() -> {
                HashMap<String, Object> map = null;
                // With no extra, the listener receives a null map. Otherwise extra must be a JSON
                // object, else the event is dropped. Untyped Gson values make numbers Double, so
                // {"n":1} arrives as n = 1.0.
                if (!TextUtils.isEmpty(extra)) {
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    try {
                        map = mGson.fromJson(extra, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
                if (iAdWebJsListener != null) {
                    iAdWebJsListener.onNpClick(pageId, map);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onNpCustom(String pageId, String extra) {
        try {
            TraceAdLogger.log(">>>3.3.1_onNpCustom_ " + pageId + extra);
            if (TextUtils.isEmpty(pageId)) {
                return;
            }
            mHandler.post(() -> {
                HashMap<String, Object> map = null;
                // Extra is parsed with the same rules as in onNpClick.
                if (!TextUtils.isEmpty(extra)) {
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    try {
                        map = mGson.fromJson(extra, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
                if (iAdWebJsListener != null) {
                    iAdWebJsListener.onNpCustom(pageId, map);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onNpShow(String pageId, String extra) {
        try {
            TraceAdLogger.log(">>>3.3.1_onNpShow_ " + pageId + extra);
            if (TextUtils.isEmpty(pageId)) {
                return;
            }
            mHandler.post(() -> {
                HashMap<String, Object> map = null;
                if (!TextUtils.isEmpty(extra)) {
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    try {
                        map = mGson.fromJson(extra, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
                if (iAdWebJsListener != null) {
                    iAdWebJsListener.onNpShow(pageId, map);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onNpViewpageEnd(String pageId, String func, String extra) {
        try {
            TraceAdLogger.log(">>>3.3.1_onNpViewpageEnd_ " + pageId + "_" + func + "_" + extra);
            if (TextUtils.isEmpty(pageId)) {
                return;
            }
            mHandler.post(() -> {
                HashMap<String, Object> map = null;
                // Extra is parsed with the same rules as in onNpClick; func plays no part in
                // parsing.
                if (!TextUtils.isEmpty(extra)) {
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    try {
                        map = mGson.fromJson(extra, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
                if (iAdWebJsListener != null) {
                    iAdWebJsListener.onNpViewpageEnd(pageId, func, map);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onNpViewpageStart(String pageId) {
        try {
            TraceAdLogger.log(">>>3.3.1_onNpViewpageStart_ " + pageId);
            if (TextUtils.isEmpty(pageId)) {
                return;
            }
            mHandler.post(() -> {
                IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
                if (iAdWebJsListener != null) {
                    iAdWebJsListener.onNpViewpageStart(pageId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onToFeedback() {
        TraceAdLogger.log(">>>3.3.1_onToFeedback");
        mHandler.post(() -> {
            IAdWebJsListener iAdWebJsListener = AdWebJsProvider.getInstance().getiAdWebJsListener();
            if (iAdWebJsListener != null) {
                // Passes the activity given at construction, as held, to the listener.
                iAdWebJsListener.onToFeedback(mActivity);
            }
        });
    }
}
