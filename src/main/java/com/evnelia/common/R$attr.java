package com.evnelia.common;

/**
 * Attribute IDs, type byte 0x03. The arrays in R$styleable repeat these exact values, so a value
 * changed here must change there too.
 */
public final class R$attr {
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
    private R$attr() {
    }
}
