package com.evnelia.module.mine;

public final class R {

    /**
     * Each value packs package, type and entry as 0xPPTTEEEE. For example, add_image is 2131166070 =
     * 0x7F070376: package 0x7F, type 0x07 and entry 0x376 (886). Every constant here shares the 0x7F07
     * prefix, so a value outside 0x7F070000..0x7F07FFFF does not point at a drawable.
     */
    public static final class drawable {
        /**
         * These are compile-time constants, so classes that read them hold their own copies of the
         * numbers. Changing one means recompiling every user, and the new value must still match the
         * packaged resource table.
         */
        public static final int add_image = 2131166070;
        public static final int adwanliu = 2131166073;
        public static final int alipay = 2131166074;
        public static final int bg_regular_black_gradient = 2131166089;
        public static final int bg_regular_button_cancel = 2131166090;
        public static final int bg_regular_button_sure = 2131166091;
        public static final int bg_regular_button_unregist = 2131166092;
        public static final int bq_close = 2131166102;
        public static final int close = 2131166115;
        public static final int common_bg_black_dark_corner_24 = 2131166116;
        public static final int def_undate = 2131166124;
        public static final int draw_icon_ing = 2131166180;
        public static final int draw_shape_make_paint_card_white_mine = 2131166200;
        public static final int ic_draw_mine_top_bg_a = 2131166255;
        public static final int ic_draw_mine_top_bg_b = 2131166256;
        public static final int ic_hot_cakes = 2131166265;
        public static final int ic_mine_top_bg = 2131166275;
        public static final int ic_pay_selected = 2131166282;
        public static final int ic_play_unselected = 2131166283;
        public static final int ic_vip_rights_tip_detail = 2131166299;
        public static final int ic_vip_rights_tip_title = 2131166300;
        public static final int icon_regular_dialog_album = 2131166319;
        public static final int jiagebg = 2131166332;
        public static final int jiangjiabg = 2131166333;
        public static final int jiantou = 2131166334;
        public static final int lijiqianggou = 2131166542;
        public static final int maohao_s = 2131166555;
        public static final int mine_bg_f4f5f5_corner4 = 2131167390;
        public static final int mine_ic_group_draw = 2131167391;
        public static final int mine_icon_app_logo = 2131167392;
        public static final int mine_order_pay_btn = 2131167393;
        public static final int mine_vip_play_type_item_bg = 2131167394;
        public static final int mine_vip_play_type_item_h_bg = 2131167395;
        public static final int mine_vip_user_item_bg = 2131167396;
        public static final int protocal_dialog_ok_bg = 2131167424;
        public static final int shape_feedback_talk = 2131167518;
        public static final int shape_feedback_talk_right = 2131167519;
        public static final int shape_vip_unlock_list_item = 2131167533;
        public static final int shengchengzhong = 2131167534;
        public static final int timebg_s = 2131167544;
        public static final int user = 2131167570;
        public static final int vip8_bili = 2131167572;
        public static final int vip8_fengge = 2131167573;
        public static final int vip8_shuru = 2131167574;
        public static final int vip8_tongdao = 2131167575;
        public static final int vip8_tongkuan = 2131167576;
        public static final int vip8_wuxian = 2131167577;
        public static final int vip8_xiazai = 2131167578;
        public static final int vip8_yishujia = 2131167579;
        public static final int vipbg = 2131167581;
        public static final int vipbox = 2131167582;
        public static final int vipenterimg = 2131167583;
        public static final int vipordertop = 2131167585;
        public static final int viptag = 2131167586;
        public static final int viptopbg = 2131167587;
        public static final int wechat = 2131167590;
        public static final int xianshitag = 2131167598;

        /**
         * Private and empty, so the class is only a holder of constants and is never instantiated.
         */
        private drawable() {
        }
    }

    /**
     * IDs use type byte 0x08. For example, alipay is 2131230811 = 0x7F08005B, entry 0x5B (91). A
     * drawable is also named alipay, with the value 2131166074. The two sit under different types and
     * are not interchangeable, so passing this one where a drawable is expected resolves to no
     * drawable. The numbering is not contiguous (iv_vip 2131231175 is followed by layPriceNow
     * 2131231776), so a value can never be derived from a neighbour by adding one.
     */
    public static final class id {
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
        private id() {
        }
    }

    /**
     * Layout values carry type byte 0x0B. For example, image_fl is 2131427411 = 0x7F0B0053, entry 0x53
     * (83). Each one names a whole layout to inflate, not a view inside it; views within it are found
     * with the id constants.
     */
    public static final class layout {
        public static final int image_fl = 2131427411;
        public static final int item_feed_back_image = 2131427413;
        public static final int mine_feed_back_activity = 2131427986;
        public static final int mine_feed_back_detail_activity = 2131427987;
        public static final int mine_feed_back_detail_item = 2131427988;
        public static final int mine_feed_back_detail_right_item = 2131427989;
        public static final int mine_feed_back_list_activity = 2131427990;
        public static final int mine_feed_back_list_item = 2131427991;
        public static final int mine_footer_more_layout = 2131427992;
        public static final int mine_item_empty_draw = 2131427993;
        public static final int mine_item_mine_draw = 2131427994;
        public static final int mine_item_mine_header = 2131427995;
        public static final int mine_item_order_dialog_pays = 2131427996;
        public static final int mine_item_order_pays = 2131427997;
        public static final int mine_item_vip_pays = 2131427998;
        public static final int mine_item_vip_prices = 2131427999;
        public static final int mine_item_vip_rights = 2131428000;
        public static final int mine_item_vip_user = 2131428001;
        public static final int mine_setting_activity = 2131428002;
        public static final int mine_tab_fragment = 2131428003;
        public static final int mine_vip_order_activity = 2131428004;
        public static final int mine_vip_order_dialog = 2131428005;
        public static final int mine_vip_order_fragment = 2131428006;
        public static final int mine_vip_rights_activity = 2131428007;
        public static final int mine_vip_rights_fragment = 2131428008;
        public static final int video_desc_item_view = 2131428120;
        public static final int vip_unlock_list_item = 2131428122;

        /**
         * Private and empty, so the class is never instantiated.
         */
        private layout() {
        }
    }

    /**
     * String values use type byte 0x10. For example, copy_email_tips is 2131755062 = 0x7F100036, entry
     * 0x36 (54). The int is only a key into the resource table. The text is read at run time for the
     * current configuration, so the same constant can yield different text on different devices or
     * locales.
     */
    public static final class string {
        public static final int copy_email_tips = 2131755062;
        public static final int copy_neturl_tips = 2131755063;
        public static final int dialog_permission_confirm_logout_content = 2131755079;
        public static final int dialog_permission_keep_title = 2131755080;
        public static final int dialog_permission_location_setting_tips = 2131755081;
        public static final int dialog_permission_storage_setting_tips = 2131755082;
        public static final int dialog_title = 2131755083;
        public static final int feedback_input_hint = 2131755100;
        public static final int feedback_min_text_content_hint = 2131755101;
        public static final int feedback_telephone_wechat_email_hint = 2131755102;
        public static final int h5_privacy_policy = 2131755105;
        public static final int h5_user_protocol = 2131755106;
        public static final int regular_exit_app = 2131756142;
        public static final int regular_permission_cancel = 2131756143;
        public static final int regular_permission_location_content = 2131756144;
        public static final int regular_permission_location_tips = 2131756145;
        public static final int regular_permission_location_title = 2131756146;
        public static final int regular_permission_negative_use = 2131756147;
        public static final int regular_permission_ok = 2131756148;
        public static final int regular_permission_setting = 2131756149;
        public static final int regular_permission_suspend_content = 2131756150;
        public static final int regular_permission_suspend_tips = 2131756151;
        public static final int regular_permission_suspend_title = 2131756152;
        public static final int regular_policy = 2131756153;
        public static final int regular_protocal = 2131756154;
        public static final int regular_protocal_agree = 2131756155;
        public static final int regular_protocal_agree_signin = 2131756156;
        public static final int regular_protocal_content = 2131756157;
        /**
         * The numbering jumps from 2131756157 to 2131756159 here, and the entry between them is not
         * listed in this class. Values in this table can never be assumed to be sequential.
         */
        public static final int regular_protocal_detain_back = 2131756159;
        public static final int regular_protocal_detain_content = 2131756160;
        public static final int regular_protocal_detain_title = 2131756161;
        public static final int regular_protocal_disagree = 2131756162;
        public static final int regular_protocal_naver = 2131756163;
        public static final int regular_protocal_title = 2131756164;
        public static final int regular_protocal_update = 2131756165;
        public static final int regular_protocal_update_content = 2131756166;
        public static final int regular_protocol_agree_second = 2131756167;
        public static final int regular_protocol_content_visitor = 2131756168;
        public static final int regular_sure_tips = 2131756169;
        public static final int regular_user_back = 2131756170;
        public static final int regular_user_continue = 2131756171;
        public static final int regular_user_detain_cancel = 2131756172;
        public static final int regular_user_detain_content = 2131756173;
        public static final int regular_user_detain_ok = 2131756174;
        public static final int regular_user_logoff = 2131756175;
        public static final int regular_user_logoff_content = 2131756176;
        public static final int regular_visitor_auth = 2131756177;
        public static final int regular_visitor_content = 2131756178;
        public static final int regular_visitor_not_auth = 2131756179;
        public static final int regular_visitor_use = 2131756180;
        public static final int setting_about = 2131756186;
        public static final int setting_advice = 2131756187;
        public static final int setting_version = 2131756188;
        public static final int str_regular_negative_use = 2131756209;
        public static final int str_regular_positive_use = 2131756210;

        /**
         * Private and empty, so the class is never instantiated.
         */
        private string() {
        }
    }
}
