package com.evnelia.common;

/**
 * View IDs, type byte 0x08. findViewById returns null when the inflated hierarchy has no view with
 * the ID, so an ID from here does not prove the view exists.
 */
public final class R$id {

    public static final int btnFreeExperience = 0x7f080094;
    public static final int btnUnlockVip = 0x7f080098;
    /**
     * One ID can sit in several layouts. findViewById searches only the hierarchy it is called on,
     * so btn_confirm resolves to whichever view there carries it.
     */
    public static final int btn_cancel = 0x7f08009a;
    public static final int btn_confirm = 0x7f08009c;
    public static final int dark = 0x7f0800ea;
    public static final int dialog_content = 0x7f0800fa;
    public static final int dialog_title = 0x7f0800fb;
    public static final int expand_collapse = 0x7f08012e;
    public static final int expandable_text = 0x7f08012f;
    public static final int flRoot = 0x7f080140;
    public static final int ftDraw = 0x7f080149;
    public static final int guideline = 0x7f080156;
    public static final int htDraw = 0x7f080161;
    public static final int ivClose = 0x7f080188;
    public static final int ivExitApp = 0x7f08018f;
    public static final int ivLoginCheck = 0x7f080195;
    public static final int ivNowUnlockVip = 0x7f080197;
    public static final int ivRatioSimple = 0x7f08019c;
    public static final int ivUnlockVip = 0x7f0801a4;
    public static final int ivWatchVideo = 0x7f0801a7;
    public static final int iv_title_action = 0x7f0801c2;
    public static final int iv_title_back = 0x7f0801c3;
    public static final int iv_title_logo = 0x7f0801c4;
    public static final int layLoginCheck = 0x7f08041f;
    public static final int light = 0x7f08042b;
    public static final int ll_title_container = 0x7f080439;
    public static final int loading = 0x7f08043f;
    public static final int mErrorIconImg = 0x7f08044b;
    public static final int mErrorMsgLabel = 0x7f08044c;
    public static final int mLoadingView = 0x7f080451;
    public static final int mNetworkSettingLabel = 0x7f080455;
    public static final int mProgressBar = 0x7f080457;
    public static final int mRetryBtn = 0x7f080459;
    public static final int mRowIconImg = 0x7f08045b;
    public static final int mRowLabel = 0x7f08045c;
    public static final int mWebContentView = 0x7f080468;
    public static final int mWebView = 0x7f080469;
    public static final int mWidgetRowActionImg = 0x7f08046a;
    public static final int mWidgetRowPoint = 0x7f08046b;
    public static final int mWidgetRowValueLabel = 0x7f08046c;
    public static final int progressBar = 0x7f080503;
    public static final int rlButton = 0x7f08054d;
    public static final int rootView = 0x7f080554;
    public static final int stDraw = 0x7f0805a8;
    public static final int toastMsg = 0x7f0805ef;
    public static final int toolbar = 0x7f0805f1;
    public static final int tvContent = 0x7f080612;
    public static final int tvDesc = 0x7f080613;
    public static final int tvLoginAgreement = 0x7f080625;
    public static final int tvLoginPrivate = 0x7f080626;
    public static final int tvUnLockButton = 0x7f08062d;
    public static final int tvWatchVideo = 0x7f080630;
    public static final int tv_title = 0x7f08067b;
    public static final int tv_title_action_text = 0x7f08067c;
    public static final int viewBg = 0x7f0806c6;
    public static final int webFragmentRoot = 0x7f0806de;

    private R$id() {
    }
}
