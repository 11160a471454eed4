package com.evnelia.module.login;

/**
 * View ID constants that the binding classes pass to findChildViewById; a layout lacking one makes
 * bind throw.
 */
public final class R$id {
  public static final int acceptAgreementView = 2131230743;

  public static final int btnLogin = 2131230870;

  public static final int guideline = 2131231062;

  public static final int inputPhoneNumber = 2131231100;

  public static final int inputVerifyCode = 2131231101;

  public static final int ivLoginCheck = 2131231125;

  public static final int ivLoginSlogin = 2131231126;

  public static final int layLoginCheck = 2131231775;

  public static final int loginViewBgImage = 2131231811;

  public static final int mLoginByWechatBtn = 2131231827;

  public static final int mRootView = 2131231834;

  public static final int sendVerifyCode = 2131232129;

  public static final int titleView = 2131232231;

  public static final int tvLoginAgreement = 2131232293;

  public static final int tvLoginPrivate = 2131232294;

  public static final int verificationLogin = 2131232448;

  public static final int weChatLogin = 2131232477;

  /**
   * The private constructor keeps this constant holder from being instantiated.
   */
  private R$id() {
  }
}
