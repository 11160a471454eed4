package com.evnelia.module.login;

/**
 * Holds drawable resource IDs; values must match the packaged resource table.
 */
public final class R$drawable {
  public static final int login_ic_slogin = 2131166546;

  private R$drawable() {
  }
}
