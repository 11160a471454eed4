package com.evnelia.module.login;

/**
 * Layout resource IDs; each is inflated by the inflate method of its matching binding class.
 */
public final class R$layout {
  public static final int check_user_and_privacy_agreement_view = 2131427369;

  public static final int login_activity = 2131427573;

  public static final int verify_code_login_activity = 2131428119;

  private R$layout() {
  }
}
