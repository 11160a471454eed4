package com.evnelia.common;

/**
 * Each index constant is a position in the matching int[] below. TypedArray lookups take this
 * index, not the attribute ID.
 */
public final class R$styleable {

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

    private R$styleable() {
    }
}
