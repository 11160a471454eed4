/*
 * Binds common_bottom_button_view: a ConstraintLayout root with a RelativeLayout rlButton and an
 * AppCompatTextView tvContent. inflate builds the tree and calls bind. bind resolves both children
 * by id and returns the binding, or throws a NullPointerException naming whichever child it could
 * not find first.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class CommonBottomButtonViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlButton;

  @NonNull
  public final AppCompatTextView tvContent;

  private CommonBottomButtonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlButton, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.rlButton = rlButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; addView follows, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.common_bottom_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomButtonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rlButton is checked before tvContent, so if both are missing, the message names rlButton's
    // full resource name.
    missingId: {
      id = R.id.rlButton;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new CommonBottomButtonViewBinding((ConstraintLayout) rootView, rlButton, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
