package com.syteria.aidraw;

/**
 * Style resource ids; the resource build fixes the values, so edit the styles instead.
 */
public final class R$style {
  private R$style() {
  }

  public static final int DialogAnimDiscount = 0x7f11011b;

  public static final int DialogAnimDiscountTheme = 0x7f11011c;

  public static final int Theme_DrawApp = 0x7f110236;

  public static final int Theme_DrawApp_FlashAppTheme = 0x7f110237;

  public static final int wxActTheme = 0x7f110457;
}
