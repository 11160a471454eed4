package com.evnelia.module.login;

/**
 * String resource IDs; these are resource handles, not the text itself.
 */
public final class R$string {
  public static final int errcode_cancel = 2131755086;

  public static final int errcode_deny = 2131755087;

  public static final int errcode_success = 2131755088;

  public static final int errcode_unknown = 2131755089;

  public static final int errcode_unsupported = 2131755090;

  private R$string() {
  }
}
