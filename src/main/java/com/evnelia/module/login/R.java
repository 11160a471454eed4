package com.evnelia.module.login;

public final class R {

    /**
     * Holds drawable resource IDs; values must match the packaged resource table.
     */
    public static final class drawable {
      public static final int login_ic_slogin = 2131166546;

      private drawable() {
      }
    }

    /**
     * View ID constants that the binding classes pass to findChildViewById; a layout lacking one makes
     * bind throw.
     */
    public static final class id {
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
      private id() {
      }
    }

    /**
     * Layout resource IDs; each is inflated by the inflate method of its matching binding class.
     */
    public static final class layout {
      public static final int check_user_and_privacy_agreement_view = 2131427369;

      public static final int login_activity = 2131427573;

      public static final int verify_code_login_activity = 2131428119;

      private layout() {
      }
    }

    /**
     * String resource IDs; these are resource handles, not the text itself.
     */
    public static final class string {
      public static final int errcode_cancel = 2131755086;

      public static final int errcode_deny = 2131755087;

      public static final int errcode_success = 2131755088;

      public static final int errcode_unknown = 2131755089;

      public static final int errcode_unsupported = 2131755090;

      private string() {
      }
    }

    /**
     * Style resource ID; pass it where a style or theme resource is expected.
     */
    public static final class style {
      public static final int LoginWxStyle = 2131820839;

      private style() {
      }
    }
}
