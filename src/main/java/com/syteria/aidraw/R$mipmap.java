package com.syteria.aidraw;

/**
 * Launcher icon mipmap ids; the resource build assigns the values.
 */
public final class R$mipmap {
  private R$mipmap() {
  }

  public static final int ic_launcher = 0x7f0d0003;

  public static final int ic_launcher_round = 0x7f0d0004;
}
