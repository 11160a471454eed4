/*
 * Binds the accept_agreement_view layout to typed fields. inflate builds the view tree and passes
 * it to bind, which finds each required child by id and throws if one is absent. The LinearLayout
 * root doubles as layLoginCheck, so getRoot and that field return the same view.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class AcceptAgreementViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginCheck;

  @NonNull
  public final LinearLayout layLoginCheck;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivate;

  private AcceptAgreementViewBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptAgreementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptAgreementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params; the view is then attached
    // by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.accept_agreement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptAgreementViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; for example,
    // with no tvLoginPrivate child, the message ends with that id's full resource name.
    missingId: {
      id = R.id.ivLoginCheck;
      ImageView ivLoginCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginCheck == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layLoginCheck = (LinearLayout) rootView;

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

      return new AcceptAgreementViewBinding((LinearLayout) rootView, ivLoginCheck, layLoginCheck,
          tvLoginAgreement, tvLoginPrivate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
