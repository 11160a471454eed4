package com.evnelia.common;

public final class R {

    /**
     * Animation IDs: 0x7f01000e splits into package 0x7f, type 0x01 and entry 0x000e.
     */
    public static final class anim {

        public static final int bottom_in = 0x7f01000e;
        public static final int bottom_out = 0x7f01000f;
        public static final int dialog_center_in = 0x7f010020;
        public static final int dialog_center_out = 0x7f010021;
        public static final int dialog_discount_in = 0x7f010022;
        public static final int dialog_discount_out = 0x7f010023;
        public static final int fadein = 0x7f010026;
        public static final int fadeout = 0x7f010027;

        private anim() {
        }
    }

    /**
     * Attribute IDs, type byte 0x03. The arrays in R$styleable repeat these exact values, so a value
     * changed here must change there too.
     */
    public static final class attr {
        /**
         * actionVisible (0x7f03002a) is element 0 of R$styleable.TitleView. That array holds its six
         * IDs in ascending order, which fixes each TitleView_ index.
         */
        public static final int actionVisible = 0x7f03002a;
        /**
         * animDuration (0x7f030034) is the lowest ExpandableTextView attribute, so it takes index 0 in
         * that styleable array.
         */
        public static final int animDuration = 0x7f030034;
        public static final int backActionVisible = 0x7f030047;
        public static final int buttonSmallStyle = 0x7f03008c;
        public static final int buttonWeak2SmallStyle = 0x7f030091;
        public static final int buttonWeak2Style = 0x7f030092;
        public static final int buttonWeakSmallStyle = 0x7f030093;
        public static final int buttonWeakStyle = 0x7f030094;
        public static final int cardCorner = 0x7f0300a5;
        public static final int cardStyle = 0x7f0300ab;
        public static final int centerTitle = 0x7f0300b9;
        public static final int centerVisible = 0x7f0300ba;
        public static final int collapseDrawable = 0x7f0300f5;
        public static final int collapseExpandGrarity = 0x7f0300f6;
        public static final int collapseExpandTextColor = 0x7f0300f7;
        public static final int collapseExpandTextSize = 0x7f0300f8;
        public static final int colorBodyText = 0x7f030106;
        public static final int colorCard = 0x7f030108;
        public static final int colorCommonBg = 0x7f030109;
        public static final int colorCommonTitle = 0x7f03010a;
        public static final int colorCommonTitleBarBackground = 0x7f03010b;
        public static final int colorDivider = 0x7f030110;
        public static final int colorHomeBottom = 0x7f030113;
        public static final int colorHomeLocationTipText = 0x7f030114;
        public static final int colorHomePageBackground = 0x7f030115;
        public static final int colorLinkText = 0x7f030116;
        public static final int colorMatch = 0x7f030117;
        public static final int colorParting = 0x7f030127;
        public static final int colorReminderText = 0x7f03012e;
        public static final int colorStairPageBackground = 0x7f030132;
        public static final int colorStairTitle = 0x7f030133;
        public static final int colorStrongText = 0x7f030134;
        public static final int colorSubStrongText = 0x7f030135;
        public static final int colorSubWeakText = 0x7f030136;
        public static final int colorTheme = 0x7f03013d;
        public static final int colorTitleText = 0x7f03013e;
        public static final int colorToggleOff = 0x7f03013f;
        public static final int colorToggleOn = 0x7f030140;
        public static final int colorWarningText = 0x7f030141;
        public static final int colorWeakText = 0x7f030142;
        public static final int colorWeakTheme = 0x7f030143;
        public static final int contentTextColor = 0x7f03015d;
        public static final int contentTextSize = 0x7f03015e;
        public static final int drawableGrarity = 0x7f0301c3;
        public static final int expandDrawable = 0x7f0301ec;
        /**
         * isSelected (0x7f030270) is element 0 of R$styleable.DrawRatioView. ratioImage (0x7f030425)
         * and rationDesc (0x7f030426) follow as elements 1 and 2.
         */
        public static final int isSelected = 0x7f030270;
        public static final int logoActionVisible = 0x7f03035e;
        public static final int maxCollapsedLines = 0x7f0303a1;
        public static final int mode = 0x7f0303b9;
        public static final int ratioImage = 0x7f030425;
        public static final int rationDesc = 0x7f030426;
        public static final int splashDrawable = 0x7f030491;
        public static final int textAppearanceBody1 = 0x7f03051e;
        public static final int textAppearanceBody2 = 0x7f03051f;
        public static final int textAppearanceHint = 0x7f030531;
        public static final int textAppearanceTitle = 0x7f030541;
        public static final int textAppearanceTitle2 = 0x7f030542;
        public static final int textAppearanceTitle3 = 0x7f030543;
        public static final int textCollapse = 0x7f03054c;
        public static final int textExpand = 0x7f030550;
        public static final int topBackgroundDrawable = 0x7f030590;

        /**
         * Holds only static constants; the private constructor prevents instances.
         */
        private attr() {
        }
    }

    /**
     * Color IDs, type byte 0x05. These are compile-time constants, so Java inlines them into every
     * class that reads them, and a changed value reaches that class only after it is rebuilt.
     */
    public static final class color {

        /**
         * Suffixes such as _10 or _39 belong to the name only. The int is a resource reference and
         * carries no alpha.
         */
        public static final int black = 0x7f050021;
        public static final int black_10 = 0x7f050022;
        public static final int black_100 = 0x7f050023;
        public static final int black_20 = 0x7f050024;
        public static final int black_30 = 0x7f050025;
        public static final int black_39 = 0x7f050026;
        public static final int black_40 = 0x7f050027;
        public static final int black_60 = 0x7f050028;
        public static final int black_70 = 0x7f050029;
        public static final int black_80 = 0x7f05002a;
        public static final int body_text = 0x7f05002b;
        public static final int card_color = 0x7f050034;
        /**
         * Names like color_3C5A74 are only names. The int is an ID, not an ARGB value, so resolve it
         * through Resources or ContextCompat.getColor before painting with it.
         */
        public static final int color_1B = 0x7f05003e;
        public static final int color_3C5A74 = 0x7f05003f;
        public static final int color_FF2B48 = 0x7f050042;
        public static final int color_common_btn_bg_end = 0x7f050046;
        public static final int color_common_btn_bg_start = 0x7f050047;
        public static final int color_protocol_cancel_text = 0x7f05004a;
        public static final int color_protocol_ok_text = 0x7f05004b;
        public static final int common_background = 0x7f05004c;
        public static final int dividing_line = 0x7f050078;
        public static final int link_text = 0x7f0500aa;
        public static final int purple_200 = 0x7f0502c1;
        public static final int purple_500 = 0x7f0502c2;
        public static final int purple_700 = 0x7f0502c3;
        public static final int reminder_text = 0x7f0502e3;
        public static final int separating_surface = 0x7f0502eb;
        public static final int set_the_color = 0x7f0502ec;
        public static final int strong_text = 0x7f0502ed;
        public static final int tab_background = 0x7f0502f4;
        public static final int teal_200 = 0x7f0502f5;
        public static final int teal_700 = 0x7f0502f6;
        public static final int theme_color = 0x7f0502fa;
        public static final int title_text = 0x7f0502fb;
        public static final int warning_text = 0x7f050334;
        public static final int weak_text = 0x7f050335;
        public static final int weak_theme_color = 0x7f050336;
        public static final int white = 0x7f050337;
        public static final int white_10 = 0x7f050338;
        public static final int white_100 = 0x7f050339;
        public static final int white_20 = 0x7f05033a;
        public static final int white_30 = 0x7f05033b;
        public static final int white_39 = 0x7f05033c;
        public static final int white_40 = 0x7f05033d;
        public static final int white_50 = 0x7f05033e;
        public static final int white_60 = 0x7f05033f;
        public static final int white_70 = 0x7f050340;
        public static final int white_80 = 0x7f050341;

        private color() {
        }
    }

    /**
     * Dimension IDs, type 0x06; resolve them through Resources to get pixels.
     */
    public static final class dimen {

        public static final int common_btn_conner = 0x7f060057;
        public static final int common_edit_conner = 0x7f060058;

        private dimen() {
        }
    }

    /**
     * Drawable IDs, type byte 0x07. For example, addimg 0x7f070377 is package 0x7f, type 0x07, entry
     * 0x0377. Values skip across the class, so never derive one ID from another.
     */
    public static final class drawable {

        public static final int addimg = 0x7f070377;
        public static final int adimgbg = 0x7f070378;
        /**
         * banner_fouc and banner_unfouc have adjacent IDs, 0x7f070381 and 0x7f070382. A swap compiles
         * and runs without any error.
         */
        public static final int banner_fouc = 0x7f070381;
        public static final int banner_unfouc = 0x7f070382;
        public static final int bili_fang = 0x7f070393;
        public static final int bili_heng = 0x7f070394;
        public static final int bili_shu = 0x7f070395;
        public static final int canshu_bili = 0x7f0703a0;
        public static final int canshu_fengge = 0x7f0703a1;
        public static final int canshu_yishujia = 0x7f0703a2;
        public static final int common_ic_launcher = 0x7f0703a5;
        public static final int common_ic_next = 0x7f0703a6;
        public static final int common_icon_back = 0x7f0703a7;
        public static final int common_jiantou = 0x7f0703a8;
        /**
         * done_00039 to done_00077 are 39 entries whose IDs run without gaps from 0x7f0703b9 to
         * 0x7f0703df (0x3df minus 0x3b9 is 38). Refer to each entry by its field rather than by adding
         * an offset to the first.
         */
        public static final int done_00039 = 0x7f0703b9;
        public static final int done_00040 = 0x7f0703ba;
        public static final int done_00041 = 0x7f0703bb;
        public static final int done_00042 = 0x7f0703bc;
        public static final int done_00043 = 0x7f0703bd;
        public static final int done_00044 = 0x7f0703be;
        public static final int done_00045 = 0x7f0703bf;
        public static final int done_00046 = 0x7f0703c0;
        public static final int done_00047 = 0x7f0703c1;
        public static final int done_00048 = 0x7f0703c2;
        public static final int done_00049 = 0x7f0703c3;
        public static final int done_00050 = 0x7f0703c4;
        public static final int done_00051 = 0x7f0703c5;
        public static final int done_00052 = 0x7f0703c6;
        public static final int done_00053 = 0x7f0703c7;
        public static final int done_00054 = 0x7f0703c8;
        public static final int done_00055 = 0x7f0703c9;
        public static final int done_00056 = 0x7f0703ca;
        public static final int done_00057 = 0x7f0703cb;
        public static final int done_00058 = 0x7f0703cc;
        public static final int done_00059 = 0x7f0703cd;
        public static final int done_00060 = 0x7f0703ce;
        public static final int done_00061 = 0x7f0703cf;
        public static final int done_00062 = 0x7f0703d0;
        public static final int done_00063 = 0x7f0703d1;
        public static final int done_00064 = 0x7f0703d2;
        public static final int done_00065 = 0x7f0703d3;
        public static final int done_00066 = 0x7f0703d4;
        public static final int done_00067 = 0x7f0703d5;
        public static final int done_00068 = 0x7f0703d6;
        public static final int done_00069 = 0x7f0703d7;
        public static final int done_00070 = 0x7f0703d8;
        public static final int done_00071 = 0x7f0703d9;
        public static final int done_00072 = 0x7f0703da;
        public static final int done_00073 = 0x7f0703db;
        public static final int done_00074 = 0x7f0703dc;
        public static final int done_00075 = 0x7f0703dd;
        public static final int done_00076 = 0x7f0703de;
        public static final int done_00077 = 0x7f0703df;
        public static final int draw_anim_createing = 0x7f0703e1;
        public static final int draw_ic_free_select = 0x7f0703e2;
        public static final int draw_ic_group_new = 0x7f0703e3;
        public static final int draw_make_item_inner_border = 0x7f0703ea;
        /**
         * The normal and selected decorations differ only in the last hex digit (0x7f0703ee against
         * 0x7f0703ef). Swapping them inverts the selected look with no error.
         */
        public static final int draw_ratio_view_decoration_normal = 0x7f0703ee;
        public static final int draw_ratio_view_decoration_selected = 0x7f0703ef;
        public static final int ic_add_picture = 0x7f070415;
        /**
         * ic_agree_checked (0x7f070416) and ic_agree_unchecked (0x7f070417) are separate IDs. The int
         * carries no state, so the caller alone decides which one shows.
         */
        public static final int ic_agree_checked = 0x7f070416;
        public static final int ic_agree_unchecked = 0x7f070417;
        public static final int ic_ai_img_error = 0x7f070418;
        public static final int ic_ai_log_white = 0x7f070419;
        public static final int ic_cancel_crop = 0x7f07041a;
        public static final int ic_chat_ai = 0x7f07041b;
        public static final int ic_chat_error_img = 0x7f07041c;
        public static final int ic_chat_input = 0x7f07041d;
        public static final int ic_chat_loading = 0x7f07041e;
        public static final int ic_chat_me = 0x7f07041f;
        public static final int ic_chat_retry = 0x7f070420;
        /**
         * ic_chat_send_button and ic_chat_send_button_no are two distinct drawables, not one drawable
         * with two states.
         */
        public static final int ic_chat_send_button = 0x7f070421;
        public static final int ic_chat_send_button_no = 0x7f070422;
        public static final int ic_close = 0x7f070424;
        public static final int ic_common_button_bg = 0x7f070425;
        public static final int ic_common_button_bg_small = 0x7f070426;
        public static final int ic_create_draw_top_bg = 0x7f070427;
        public static final int ic_create_row = 0x7f070428;
        public static final int ic_crop_done = 0x7f070429;
        public static final int ic_data_empty = 0x7f07042a;
        public static final int ic_default_ai = 0x7f07042b;
        public static final int ic_default_avater = 0x7f07042c;
        public static final int ic_default_small = 0x7f07042d;
        public static final int ic_draw_show_list = 0x7f070431;
        public static final int ic_draw_tab_btmshow = 0x7f070432;
        public static final int ic_draw_tab_topshow = 0x7f070433;
        public static final int ic_enter = 0x7f070434;
        public static final int ic_fangqi_free_experience = 0x7f070435;
        public static final int ic_free_left = 0x7f070436;
        public static final int ic_free_right = 0x7f070437;
        public static final int ic_free_tip = 0x7f070438;
        public static final int ic_hot_cakes = 0x7f070439;
        public static final int ic_hot_tag = 0x7f07043a;
        public static final int ic_list_item_chat = 0x7f07043e;
        public static final int ic_login_right_now = 0x7f07043f;
        public static final int ic_now_unlock_dialog_bg = 0x7f070448;
        public static final int ic_now_unlock_vip = 0x7f070449;
        public static final int ic_random_input = 0x7f07044c;
        public static final int ic_retain_dialog_bg = 0x7f07044e;
        public static final int ic_retain_dialog_btn_bg = 0x7f07044f;
        public static final int ic_settings = 0x7f070450;
        public static final int ic_short_cut = 0x7f070451;
        public static final int ic_status_error = 0x7f070453;
        public static final int ic_style_hot = 0x7f070454;
        public static final int ic_unlock_enter = 0x7f070455;
        public static final int ic_unlock_vip_btn = 0x7f070456;
        public static final int ic_unlockvip = 0x7f070457;
        public static final int ic_upload_picture = 0x7f070458;
        public static final int ic_vip_center_top_bg = 0x7f070459;
        public static final int ic_vip_pay_video_mask = 0x7f07045a;
        public static final int ic_watch_ad_video = 0x7f07045d;
        public static final int ic_watch_video_dialog_bg = 0x7f07045e;
        public static final int ic_white_arrow_right = 0x7f07045f;
        public static final int ic_wifi_error = 0x7f070460;
        public static final int icon_ai = 0x7f070461;
        public static final int icon_ai_chat_unlock_vip_bg = 0x7f070462;
        public static final int icon_black_back = 0x7f070463;
        public static final int icon_btn_bg = 0x7f070464;
        public static final int icon_default = 0x7f070465;
        public static final int icon_enter = 0x7f070466;
        public static final int icon_green_arrow_down = 0x7f070467;
        public static final int icon_green_arrow_up = 0x7f070468;
        public static final int icon_help = 0x7f070469;
        public static final int icon_mine_title_bg = 0x7f07046a;
        public static final int icon_new_tag = 0x7f07046b;
        public static final int icon_open_ai_new_user = 0x7f07046c;
        public static final int icon_open_ai_normal = 0x7f07046d;
        public static final int icon_quadratic_head = 0x7f07046e;
        public static final int icon_vip = 0x7f070470;
        public static final int icon_white_back = 0x7f070471;
        public static final int icondtl_det = 0x7f070472;
        public static final int icondtl_dnl = 0x7f070473;
        public static final int icondtl_draw = 0x7f070474;
        public static final int input = 0x7f070475;
        public static final int input_del = 0x7f070476;
        public static final int login_background_top = 0x7f070551;
        public static final int order_top_bg = 0x7f0708be;
        public static final int pay_way_selector = 0x7f0708bf;
        public static final int sele_l = 0x7f07090a;
        /**
         * shape_bg_black_000000_00 (0x7f07090d) and shape_bg_black_00_000000 (0x7f07090e) differ only
         * in token order. Check the exact field name before choosing one.
         */
        public static final int shape_bg_black_000000_00 = 0x7f07090d;
        public static final int shape_bg_black_00_000000 = 0x7f07090e;
        public static final int shape_bg_black_dark_corner_24 = 0x7f07090f;
        public static final int shape_bg_grant = 0x7f070910;
        public static final int shape_bg_pay_red = 0x7f070911;
        public static final int shape_btn_bg = 0x7f070912;
        public static final int shape_btn_bg_white = 0x7f070913;
        public static final int shape_btn_default_bg = 0x7f070914;
        public static final int shape_btn_weak2_bg = 0x7f070915;
        public static final int shape_btn_weak_bg = 0x7f070916;
        public static final int shape_card = 0x7f070917;
        public static final int shape_circle_red = 0x7f070918;
        public static final int shape_comm_btn_ok_bg = 0x7f070919;
        public static final int shape_common_btn_bg = 0x7f07091a;
        public static final int shape_common_edit_bg = 0x7f07091b;
        public static final int shape_countdown_bg = 0x7f07091c;
        public static final int shape_draw_detail_style_bg = 0x7f07091d;
        public static final int shape_free_retain_dialog_btn_bg = 0x7f070920;
        public static final int shape_h_line = 0x7f070921;
        public static final int shape_h_slide_line = 0x7f070922;
        public static final int shape_loading_dialog_bg = 0x7f070923;
        public static final int shape_logout_bg = 0x7f070924;
        public static final int shape_quadratic_add_img_bg = 0x7f070925;
        public static final int shape_retain_dialog_btn_bg = 0x7f070926;
        public static final int shape_select_picture_bg = 0x7f070927;
        public static final int shape_setting_card_bg = 0x7f070928;
        public static final int shape_tab_selected = 0x7f070929;
        public static final int shape_toast_bg = 0x7f07092a;
        public static final int shape_vip_center_top_bg = 0x7f07092b;
        public static final int shape_vip_order_dialog_btn_bg = 0x7f07092c;
        public static final int shod_banner_mask = 0x7f07092f;
        public static final int tabsele = 0x7f070935;
        public static final int user = 0x7f070952;
        public static final int video_defa = 0x7f070953;
        public static final int vip_tips = 0x7f07095c;
        public static final int vipicon = 0x7f070960;
        public static final int wenan1 = 0x7f070967;
        public static final int wenan2 = 0x7f070968;
        public static final int wenan3 = 0x7f070969;
        public static final int wenan4 = 0x7f07096a;
        public static final int wenan5 = 0x7f07096b;
        public static final int wenan6 = 0x7f07096c;
        public static final int xianshienter = 0x7f07096d;

        /**
         * Holds only static constants; the private constructor prevents instances.
         */
        private drawable() {
        }
    }

    /**
     * View IDs, type byte 0x08. findViewById returns null when the inflated hierarchy has no view with
     * the ID, so an ID from here does not prove the view exists.
     */
    public static final class id {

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

        private id() {
        }
    }

    /**
     * Layout IDs, type byte 0x0b, meant for LayoutInflater.inflate or setContentView.
     */
    public static final class layout {

        public static final int accept_agreement_view = 0x7f0b001c;
        public static final int base_title_layout = 0x7f0b0026;
        public static final int base_title_layout_no_bg = 0x7f0b0027;
        public static final int comm_dialog = 0x7f0b002a;
        public static final int common_bottom_button_view = 0x7f0b002b;
        public static final int draw_ratio_selector_view = 0x7f0b0048;
        public static final int draw_ratio_view = 0x7f0b0049;
        public static final int horizontal_dialog = 0x7f0b0051;
        public static final int item_expand_collapse = 0x7f0b0054;
        public static final int loading_dialog = 0x7f0b00f4;
        public static final int protocal_second_dialog = 0x7f0b02ce;
        public static final int retain_dialog = 0x7f0b02f4;
        /**
         * status_empty, status_error and status_loading are three separate layouts with adjacent IDs
         * 0x7f0b02fb to 0x7f0b02fd.
         */
        public static final int status_empty = 0x7f0b02fb;
        public static final int status_error = 0x7f0b02fc;
        public static final int status_loading = 0x7f0b02fd;
        public static final int title_view = 0x7f0b030f;
        public static final int toast_success_view = 0x7f0b0310;
        public static final int vip_un_lock_dialog = 0x7f0b0319;
        public static final int watch_ad_video_dialog = 0x7f0b031b;
        public static final int webview_activity = 0x7f0b031c;
        public static final int webview_fragment = 0x7f0b031d;
        public static final int widget_row_android = 0x7f0b031e;

        private layout() {
        }
    }

    /**
     * Raw resource IDs, type 0x0f. completed is entry 0x0000, the only entry, and is read with
     * openRawResource.
     */
    public static final class raw {

        public static final int completed = 0x7f0f0000;

        private raw() {
        }
    }

    /**
     * String IDs, type byte 0x10. TextView.setText(int) loads the text for the ID. String
     * concatenation with a field from here yields the number, not the text.
     */
    public static final class string {

        public static final int agree_and_continue = 0x7f10001b;
        public static final int ai_draw_app_name = 0x7f10001c;
        public static final int alipay = 0x7f10001d;
        public static final int and = 0x7f10001e;
        public static final int artist = 0x7f100028;
        public static final int artistic_style = 0x7f100029;
        public static final int cancel = 0x7f10002c;
        public static final int collapse = 0x7f100032;
        public static final int collapse_all_content = 0x7f100033;
        public static final int company_body = 0x7f100034;
        public static final int confirm = 0x7f100035;
        public static final int copyright = 0x7f100038;
        public static final int create_draw_free_experience = 0x7f100039;
        public static final int create_draw_input_text_hint = 0x7f10003a;
        public static final int creating = 0x7f10003b;
        public static final int ct = 0x7f100044;
        public static final int current_author_without_draw = 0x7f100045;
        public static final int download_src_image = 0x7f10004c;
        public static final int draw_same_style = 0x7f10004d;
        public static final int exit_and_catch = 0x7f100054;
        public static final int exit_app = 0x7f100055;
        public static final int expand = 0x7f100056;
        public static final int feed_back_list = 0x7f10005a;
        public static final int feed_back_title = 0x7f10005b;
        public static final int free_experience = 0x7f10005f;
        public static final int go_free_experience = 0x7f100060;
        public static final int ht = 0x7f10006d;
        public static final int input_verify_code = 0x7f10006f;
        public static final int latest_draw = 0x7f100097;
        public static final int loading = 0x7f1000a1;
        public static final int login = 0x7f1000a2;
        public static final int logout = 0x7f1000a3;
        public static final int mine_draw = 0x7f1003e9;
        public static final int mobile_phone_verification_code_login = 0x7f1003ea;
        public static final int new_bast = 0x7f10040f;
        public static final int non_use = 0x7f100410;
        public static final int now_login = 0x7f100411;
        public static final int now_not_experience_and_exit_app = 0x7f100412;
        public static final int now_unlock = 0x7f100413;
        public static final int now_unlock_vip = 0x7f100414;
        /**
         * play_amount_end (0x7f10041b) has a lower ID than play_amount_start (0x7f10041c). Do not
         * assume ID order follows reading order.
         */
        public static final int play_amount_end = 0x7f10041b;
        public static final int play_amount_start = 0x7f10041c;
        public static final int privacy_policy = 0x7f10041d;
        public static final int ratio = 0x7f10046c;
        public static final int read_and_accept = 0x7f10046d;
        public static final int select_artist = 0x7f100496;
        public static final int select_artistic_style = 0x7f100497;
        public static final int select_ratio = 0x7f100498;
        public static final int send_verify_code = 0x7f100499;
        public static final int submit = 0x7f1004b3;
        public static final int sure_tips = 0x7f1004b4;
        public static final int upload_picture = 0x7f1004e8;
        public static final int upload_picture_and_create_head = 0x7f1004e9;
        public static final int upload_picture_desc = 0x7f1004ea;
        public static final int user_agreement = 0x7f1004eb;
        public static final int user_un_clock_count = 0x7f1004ec;
        public static final int vip_free_experience = 0x7f1004ed;
        public static final int watch_video_content = 0x7f1004ee;
        public static final int wechat_login = 0x7f1004ef;
        public static final int wx_login = 0x7f1004f0;
        public static final int wx_pay = 0x7f1004f1;
        public static final int zft = 0x7f1004f2;

        private string() {
        }
    }

    /**
     * Style IDs, type byte 0x11.
     */
    public static final class style {

        public static final int Button = 0x7f11010f;
        public static final int Button_Small = 0x7f110110;
        public static final int Button_Weak = 0x7f110111;
        public static final int Button_Weak2 = 0x7f110113;
        public static final int Button_Weak2_Small = 0x7f110114;
        /**
         * Button_Weak_Small (0x7f110112) falls between Button_Weak (0x7f110111) and Button_Weak2
         * (0x7f110113). Field order in this class is not ID order.
         */
        public static final int Button_Weak_Small = 0x7f110112;
        public static final int CardStyle = 0x7f110115;
        public static final int DialogAnimCenter = 0x7f110119;
        public static final int DialogAnimCenterTheme = 0x7f11011a;
        public static final int DialogTheme = 0x7f110120;
        public static final int Theme_Base = 0x7f11022e;
        public static final int Theme_Common = 0x7f11022f;

        private style() {
        }
    }

    /**
     * Each index constant is a position in the matching int[] below. TypedArray lookups take this
     * index, not the attribute ID.
     */
    public static final class styleable {

        public static final int DrawRatioView_isSelected = 0x00000000;
        public static final int DrawRatioView_ratioImage = 0x00000001;
        public static final int DrawRatioView_rationDesc = 0x00000002;
        public static final int ExpandableTextView_animDuration = 0x00000000;
        public static final int ExpandableTextView_collapseDrawable = 0x00000001;
        public static final int ExpandableTextView_collapseExpandGrarity = 0x00000002;
        public static final int ExpandableTextView_collapseExpandTextColor = 0x00000003;
        public static final int ExpandableTextView_collapseExpandTextSize = 0x00000004;
        public static final int ExpandableTextView_contentTextColor = 0x00000005;
        public static final int ExpandableTextView_contentTextSize = 0x00000006;
        public static final int ExpandableTextView_drawableGrarity = 0x00000007;
        public static final int ExpandableTextView_expandDrawable = 0x00000008;
        public static final int ExpandableTextView_maxCollapsedLines = 0x00000009;
        public static final int ExpandableTextView_textCollapse = 0x0000000a;
        public static final int ExpandableTextView_textExpand = 0x0000000b;
        public static final int TitleView_actionVisible = 0x00000000;
        public static final int TitleView_backActionVisible = 0x00000001;
        public static final int TitleView_centerTitle = 0x00000002;
        public static final int TitleView_centerVisible = 0x00000003;
        public static final int TitleView_logoActionVisible = 0x00000004;
        public static final int TitleView_mode = 0x00000005;

        /**
         * Elements are in ascending ID order and equal the R$attr values. DrawRatioView_isSelected = 0
         * reads 0x7f030270, which is R$attr.isSelected.
         */
        public static final int[] DrawRatioView = new int[]{
                0x7f030270, 0x7f030425, 0x7f030426
        };
        /**
         * Twelve entries, so indices run from 0 to 0x0b. maxCollapsedLines sits at 0x09 and reads
         * 0x7f0303a1.
         */
        public static final int[] ExpandableTextView = new int[]{
                0x7f030034, 0x7f0300f5, 0x7f0300f6, 0x7f0300f7, 0x7f0300f8, 0x7f03015d,
                0x7f03015e, 0x7f0301c3, 0x7f0301ec, 0x7f0303a1, 0x7f03054c, 0x7f030550
        };
        /**
         * TitleView_mode is index 5, the last of six entries, and matches R$attr.mode, 0x7f0303b9.
         */
        public static final int[] TitleView = new int[]{
                0x7f03002a, 0x7f030047, 0x7f0300b9, 0x7f0300ba, 0x7f03035e, 0x7f0303b9
        };

        private styleable() {
        }
    }
}
