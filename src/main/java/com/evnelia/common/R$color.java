package com.evnelia.common;

/**
 * Color IDs, type byte 0x05. These are compile-time constants, so Java inlines them into every
 * class that reads them, and a changed value reaches that class only after it is rebuilt.
 */
public final class R$color {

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

    private R$color() {
    }
}
