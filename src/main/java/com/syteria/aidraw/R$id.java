package com.syteria.aidraw;

/**
 * View id constants. The resource build assigns the values, so add, rename or remove ids in the
 * layouts rather than here. A lookup by id returns the first match, so an id should appear only
 * once within a layout.
 */
public final class R$id {
  private R$id() {
  }

  public static final int adFrameLayout = 0x7f080050;

  public static final int buttonDiscountOne = 0x7f08009e;

  public static final int buttonDiscountTwo = 0x7f08009f;

  public static final int create_draw_guide = 0x7f0800d9;

  public static final int flContainer = 0x7f08013f;

  public static final int ivDiscountWxSelect = 0x7f08018b;

  public static final int ivDiscountZfbSelect = 0x7f08018c;

  public static final int layDiscountWx = 0x7f08041d;

  public static final int layDiscountZfb = 0x7f08041e;

  public static final int mContainer = 0x7f080449;

  public static final int mTabAddImg = 0x7f080463;

  public static final int mTabImg = 0x7f080464;

  public static final int mTabLabel = 0x7f080465;

  public static final int mTabLayout = 0x7f080466;

  public static final int tvDiscountButtonOne = 0x7f080614;

  public static final int tvDiscountLessOne = 0x7f080615;

  public static final int tvDiscountLessTwo = 0x7f080616;

  public static final int tvDiscountPriceOldOne = 0x7f080617;

  public static final int tvDiscountPriceOldTwo = 0x7f080618;

  public static final int tvDiscountPriceOne = 0x7f080619;

  public static final int tvDiscountPriceTwo = 0x7f08061a;

  public static final int tvDiscountT1 = 0x7f08061b;

  public static final int tvDiscountT2 = 0x7f08061c;

  public static final int tvDiscountT3 = 0x7f08061d;

  public static final int tvDiscountT4 = 0x7f08061e;

  public static final int tvDiscountT5 = 0x7f08061f;

  public static final int tvDiscountT6 = 0x7f080620;

  public static final int tv_text = 0x7f080679;

  public static final int viewDiscountClose = 0x7f0806c8;
}
