package com.evnelia.module.mine;

/**
 * IDs use type byte 0x08. For example, alipay is 2131230811 = 0x7F08005B, entry 0x5B (91). A
 * drawable is also named alipay, with the value 2131166074. The two sit under different types and
 * are not interchangeable, so passing this one where a drawable is expected resolves to no
 * drawable. The numbering is not contiguous (iv_vip 2131231175 is followed by layPriceNow
 * 2131231776), so a value can never be derived from a neighbour by adding one.
 */
public final class R$id {
    public static final int alipay = 2131230811;
    public static final int banner_viewpager = 2131230839;
    public static final int btnGoOnFeedback = 2131230869;
    public static final int btn_submit = 2131230877;
    public static final int cb_checked = 2131230887;
    public static final int cl_content = 2131230907;
    public static final int content = 2131230922;
    public static final int edit_info = 2131231007;
    public static final int edit_reason = 2131231009;
    public static final int feed_back_image_container = 2131231026;
    public static final int flContainer = 2131231039;
    public static final int gv = 2131231063;
    public static final int imageView2 = 2131231081;
    public static final int img_feedback_back = 2131231091;
    public static final int iv = 2131231106;
    public static final int ivAvatar = 2131231109;
    public static final int ivFeedbackPicture = 2131231120;
    public static final int ivFeedbackPointer = 2131231121;
    public static final int ivTipDescribe = 2131231138;
    public static final int ivUnlockCount = 2131231139;
    public static final int ivVideoDesc = 2131231141;
    public static final int ivVipTips = 2131231142;
    public static final int iv_bg = 2131231145;
    public static final int iv_close = 2131231146;
    public static final int iv_del = 2131231147;
    public static final int iv_draw = 2131231150;
    public static final int iv_empty = 2131231151;
    public static final int iv_icon = 2131231153;
    public static final int iv_img = 2131231154;
    public static final int iv_jiangjiabg = 2131231155;
    public static final int iv_lijiqianggou = 2131231156;
    public static final int iv_mine = 2131231158;
    public static final int iv_time = 2131231169;
    public static final int iv_top_bg = 2131231173;
    public static final int iv_user = 2131231174;
    public static final int iv_vip = 2131231175;
    public static final int layPriceNow = 2131231776;
    public static final int mAboutEmail = 2131231813;
    public static final int mAboutProtocol = 2131231814;
    public static final int mAboutUrl = 2131231815;
    public static final int mAboutUser = 2131231816;
    public static final int mContainerView = 2131231818;
    public static final int mFooterLabel = 2131231821;
    public static final int mLoadingView = 2131231825;
    public static final int mLoginBtn = 2131231826;
    public static final int mLogoutAppLabel = 2131231828;
    public static final int mProgressBar = 2131231831;
    public static final int mSettingAbout = 2131231837;
    public static final int mSettingAdvice = 2131231838;
    public static final int mSettingDev = 2131231839;
    public static final int mSettingDynamicBackground = 2131231840;
    public static final int mSettingVersion = 2131231841;
    public static final int mToolbar = 2131231847;
    public static final int nestScrollView = 2131231957;
    public static final int nowUnlock = 2131231972;
    public static final int payWaysContainer = 2131231990;
    public static final int recyclerFeedbackList = 2131232064;
    public static final int rooView = 2131232082;
    /**
     * rooView (2131232082) and rootView (2131232084) are separate ids. A view registered under one
     * is not found by a lookup with the other.
     */
    public static final int rootView = 2131232084;
    public static final int rv_list = 2131232096;
    public static final int rv_pays = 2131232097;
    public static final int rv_vip_prices = 2131232098;
    public static final int statesLabel = 2131232174;
    public static final int swipeRefreshLayout = 2131232187;
    public static final int title = 2131232229;
    public static final int titleView = 2131232231;
    public static final int tvDesc = 2131232275;
    /**
     * T1..T6 happen to run consecutively from 2131232283 to 2131232288. Reference each through its
     * own constant rather than by offset from T1, since the gaps elsewhere show the sequence can
     * break.
     */
    public static final int tvDiscountT1 = 2131232283;
    public static final int tvDiscountT2 = 2131232284;
    public static final int tvDiscountT3 = 2131232285;
    public static final int tvDiscountT4 = 2131232286;
    public static final int tvDiscountT5 = 2131232287;
    public static final int tvDiscountT6 = 2131232288;
    public static final int tvFeedbackContent = 2131232289;
    public static final int tvFeedbackTime = 2131232290;
    public static final int tvUnitPrice = 2131232302;
    public static final int tvVipName = 2131232303;
    public static final int tv_author = 2131232321;
    public static final int tv_content = 2131232322;
    public static final int tv_empty = 2131232335;
    public static final int tv_feedback_menu = 2131232336;
    public static final int tv_nums = 2131232344;
    public static final int tv_pay_price = 2131232346;
    public static final int tv_pay_price_desc = 2131232347;
    public static final int tv_pay_tip = 2131232348;
    public static final int tv_pays = 2131232349;
    public static final int tv_price = 2131232352;
    public static final int tv_price1 = 2131232353;
    public static final int tv_price2 = 2131232354;
    public static final int tv_price_diff = 2131232355;
    public static final int tv_price_diff_tip = 2131232356;
    public static final int tv_price_diff_tip_yuan = 2131232357;
    public static final int tv_price_now = 2131232358;
    public static final int tv_price_prefix = 2131232359;
    public static final int tv_price_suffix = 2131232360;
    public static final int tv_price_time = 2131232361;
    public static final int tv_source = 2131232376;
    public static final int tv_tip = 2131232378;
    public static final int tv_title = 2131232379;
    public static final int tv_user = 2131232382;
    public static final int tv_userName = 2131232383;
    public static final int tv_vip_protocol = 2131232384;
    public static final int tv_vip_type = 2131232385;
    public static final int txtSoure = 2131232386;
    public static final int videoViewX = 2131232451;
    public static final int viewMineTitleBg = 2131232458;
    public static final int view_feedback_point = 2131232460;
    public static final int vipPlay = 2131232472;
    public static final int vipVf = 2131232473;
    public static final int wxPay = 2131232488;

    /**
     * Private and empty, so the class is never instantiated.
     */
    private R$id() {
    }
}
