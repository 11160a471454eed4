/*
 * Binds the login screen layout, whose root is a ConstraintLayout, to typed fields for the
 * agreement view, guideline, images, the mLoginByWechatBtn button, title and the verificationLogin
 * text. Both inflate overloads inflate the layout unattached and hand its root to bind. bind finds
 * each child by id and builds the instance. A missing child ends in a NullPointerException naming
 * its id.
 */
package com.evnelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.AcceptAgreementView;
import com.evnelia.common.widget.TitleView;
import com.evnelia.module.login.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AcceptAgreementView acceptAgreementView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivLoginSlogin;

  @NonNull
  public final View loginViewBgImage;

  @NonNull
  public final Button mLoginByWechatBtn;

  /**
   * This is not a child view: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView verificationLogin;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AcceptAgreementView acceptAgreementView, @NonNull Guideline guideline,
      @NonNull ImageView ivLoginSlogin, @NonNull View loginViewBgImage,
      @NonNull Button mLoginByWechatBtn, @NonNull ConstraintLayout mRootView,
      @NonNull TitleView titleView, @NonNull AppCompatTextView verificationLogin) {
    this.rootView = rootView;
    this.acceptAgreementView = acceptAgreementView;
    this.guideline = guideline;
    this.ivLoginSlogin = ivLoginSlogin;
    this.loginViewBgImage = loginViewBgImage;
    this.mLoginByWechatBtn = mLoginByWechatBtn;
    this.mRootView = mRootView;
    this.titleView = titleView;
    this.verificationLogin = verificationLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching. That way the returned view is the layout's own
    // root and not the parent. A parent, when one is given, only supplies layout params.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to it. For example, a layout missing only guideline reports guideline and no later view.
    missingId: {
      id = R.id.acceptAgreementView;
      AcceptAgreementView acceptAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (acceptAgreementView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLoginSlogin;
      ImageView ivLoginSlogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSlogin == null) {
        break missingId;
      }

      id = R.id.loginViewBgImage;
      View loginViewBgImage = ViewBindings.findChildViewById(rootView, id);
      if (loginViewBgImage == null) {
        break missingId;
      }

      id = R.id.mLoginByWechatBtn;
      Button mLoginByWechatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginByWechatBtn == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, even if titleView or verificationLogin is also missing.
      ConstraintLayout mRootView = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.verificationLogin;
      AppCompatTextView verificationLogin = ViewBindings.findChildViewById(rootView, id);
      if (verificationLogin == null) {
        break missingId;
      }

      return new LoginActivityBinding((ConstraintLayout) rootView, acceptAgreementView, guideline,
          ivLoginSlogin, loginViewBgImage, mLoginByWechatBtn, mRootView, titleView,
          verificationLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
