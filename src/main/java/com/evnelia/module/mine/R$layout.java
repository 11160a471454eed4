package com.evnelia.module.mine;

/**
 * Layout values carry type byte 0x0B. For example, image_fl is 2131427411 = 0x7F0B0053, entry 0x53
 * (83). Each one names a whole layout to inflate, not a view inside it; views within it are found
 * with the id constants.
 */
public final class R$layout {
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
    private R$layout() {
    }
}
