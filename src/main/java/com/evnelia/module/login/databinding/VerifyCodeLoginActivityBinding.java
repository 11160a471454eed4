/*
 * Binds the code-login layout: the phone and code inputs, the sendVerifyCode and weChatLogin
 * texts, the login button, the agreement view, the title and the background view. inflate builds
 * the layout unattached and passes its root to bind. bind looks up the eight children by id in
 * field order, then casts the root to ConstraintLayout while building the instance. The first
 * child not found stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.evnelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.AcceptAgreementView;
import com.evnelia.common.widget.TitleView;
import com.evnelia.module.login.R;

public final class VerifyCodeLoginActivityBinding implements ViewBinding {
  /**
   * bind casts the view it is given to fill this field, so getRoot returns that same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptAgreementView acceptAgreementView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText inputPhoneNumber;

  @NonNull
  public final AppCompatEditText inputVerifyCode;

  @NonNull
  public final View loginViewBgImage;

  @NonNull
  public final AppCompatTextView sendVerifyCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView weChatLogin;

  private VerifyCodeLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptAgreementView acceptAgreementView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatEditText inputPhoneNumber, @NonNull AppCompatEditText inputVerifyCode,
      @NonNull View loginViewBgImage, @NonNull AppCompatTextView sendVerifyCode,
      @NonNull TitleView titleView, @NonNull AppCompatTextView weChatLogin) {
    this.rootView = rootView;
    this.acceptAgreementView = acceptAgreementView;
    this.btnLogin = btnLogin;
    this.inputPhoneNumber = inputPhoneNumber;
    this.inputVerifyCode = inputVerifyCode;
    this.loginViewBgImage = loginViewBgImage;
    this.sendVerifyCode = sendVerifyCode;
    this.titleView = titleView;
    this.weChatLogin = weChatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyCodeLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached, so the view handed to bind is the layout's root even when a
    // parent is given. The parent then only supplies layout params.
    View root = inflater.inflate(R.layout.verify_code_login_activity, parent, false);
    // A true flag needs a non-null parent, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyCodeLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's id.
    // Success returns inside the block and skips the throw.
    missingId: {
      id = R.id.acceptAgreementView;
      AcceptAgreementView acceptAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (acceptAgreementView == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.inputPhoneNumber;
      AppCompatEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.inputVerifyCode;
      AppCompatEditText inputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.loginViewBgImage;
      View loginViewBgImage = ViewBindings.findChildViewById(rootView, id);
      if (loginViewBgImage == null) {
        break missingId;
      }

      id = R.id.sendVerifyCode;
      AppCompatTextView sendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCode == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      AppCompatTextView weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A missing child is therefore reported
      // before a wrong root type could raise ClassCastException.
      return new VerifyCodeLoginActivityBinding((ConstraintLayout) rootView, acceptAgreementView,
          btnLogin, inputPhoneNumber, inputVerifyCode, loginViewBgImage, sendVerifyCode, titleView,
          weChatLogin);
    }
    // getResourceName turns the stored id into package:type/name form. It throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
