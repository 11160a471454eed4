package com.evnelia.common;

/**
 * Layout IDs, type byte 0x0b, meant for LayoutInflater.inflate or setContentView.
 */
public final class R$layout {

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

    private R$layout() {
    }
}
