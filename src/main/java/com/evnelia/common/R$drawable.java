package com.evnelia.common;

/**
 * Drawable IDs, type byte 0x07. For example, addimg 0x7f070377 is package 0x7f, type 0x07, entry
 * 0x0377. Values skip across the class, so never derive one ID from another.
 */
public final class R$drawable {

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
    private R$drawable() {
    }
}
