/*
 * Holds typed references to the check image, the check row and the two agreement text views of a
 * layout whose views go straight into a caller's parent. inflate adds the layout's views to that
 * parent and then calls bind on the same parent, so the parent becomes the root. bind can also be
 * called on its own with any view that already holds those children.
 */
package com.evnelia.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.login.R;

import java.util.Objects;

public final class CheckUserAndPrivacyAgreementViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLoginCheck;

  @NonNull
  public final LinearLayout layLoginCheck;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivate;

  private CheckUserAndPrivacyAgreementViewBinding(@NonNull View rootView,
      @NonNull ImageView ivLoginCheck, @NonNull LinearLayout layLoginCheck,
      @NonNull TextView tvLoginAgreement, @NonNull TextView tvLoginPrivate) {
    this.rootView = rootView;
    this.ivLoginCheck = ivLoginCheck;
    this.layLoginCheck = layLoginCheck;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivate = tvLoginPrivate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckUserAndPrivacyAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent, and parent is also the root that bind searches, so a
    // null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, this call attaches the inflated views to parent
    // at once. Its return value is not needed because bind searches parent itself.
    inflater.inflate(R.layout.check_user_and_privacy_agreement_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CheckUserAndPrivacyAgreementViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first view
    // not found, in the order listed. When every view is found, the method returns from inside the
    // block and never reaches the throw.
    missingId: {
      id = R.id.ivLoginCheck;
      ImageView ivLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCheck == null) {
        break missingId;
      }

      id = R.id.layLoginCheck;
      LinearLayout layLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (layLoginCheck == null) {
        break missingId;
      }

      id = R.id.tvLoginAgreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivate;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      return new CheckUserAndPrivacyAgreementViewBinding(rootView, ivLoginCheck, layLoginCheck,
          tvLoginAgreement, tvLoginPrivate);
    }
    // getResourceName gives the id in package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
