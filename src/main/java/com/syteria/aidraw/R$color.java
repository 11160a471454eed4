package com.syteria.aidraw;

/**
 * Color resource ids; the values come from the resource build, not hand edits.
 */
public final class R$color {
  private R$color() {
  }

  public static final int selector_tab_label = 0x7f0502ea;
}
