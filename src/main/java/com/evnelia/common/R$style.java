package com.evnelia.common;

/**
 * Style IDs, type byte 0x11.
 */
public final class R$style {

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

    private R$style() {
    }
}
