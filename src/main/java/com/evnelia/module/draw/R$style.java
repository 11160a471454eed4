package com.evnelia.module.draw;

/**
 * Style resource id for this module.
 */
public final class R$style {
  public static final int DrawAdDialogTheme = 2131820836;

  private R$style() {
  }
}
