package com.evnelia.module.mine;

/**
 * Each value packs package, type and entry as 0xPPTTEEEE. For example, add_image is 2131166070 =
 * 0x7F070376: package 0x7F, type 0x07 and entry 0x376 (886). Every constant here shares the 0x7F07
 * prefix, so a value outside 0x7F070000..0x7F07FFFF does not point at a drawable.
 */
public final class R$drawable {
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
    private R$drawable() {
    }
}
