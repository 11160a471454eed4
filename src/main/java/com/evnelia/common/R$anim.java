package com.evnelia.common;

/**
 * Animation IDs: 0x7f01000e splits into package 0x7f, type 0x01 and entry 0x000e.
 */
public final class R$anim {

    public static final int bottom_in = 0x7f01000e;
    public static final int bottom_out = 0x7f01000f;
    public static final int dialog_center_in = 0x7f010020;
    public static final int dialog_center_out = 0x7f010021;
    public static final int dialog_discount_in = 0x7f010022;
    public static final int dialog_discount_out = 0x7f010023;
    public static final int fadein = 0x7f010026;
    public static final int fadeout = 0x7f010027;

    private R$anim() {
    }
}
