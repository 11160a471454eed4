/*
 * Gives typed references to the views of the drawable_shape_card_item layout. bind looks up three
 * child views by id, takes the root itself as a fourth value and builds an immutable holder; the
 * inflate methods reach bind after inflating the layout. The root therefore appears twice:
 * privately as rootView_ for getRoot and publicly as rootView.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DrawableShapeCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivStyleHot;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  private DrawableShapeCardItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout constraint, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivStyleHot, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView_ = rootView_;
    this.constraint = constraint;
    this.ivIcon = ivIcon;
    this.ivStyleHot = ivStyleHot;
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DrawableShapeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawableShapeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.drawable_shape_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawableShapeCardItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStyleHot;
      ImageView ivStyleHot = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleHot == null) {
        break missingId;
      }

      // Taken from the argument instead of a lookup, so this step cannot break out; it fails only
      // with ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvOption;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root goes in twice, first as rootView_ and then as rootLayout for the public rootView,
      // in the constructor's parameter order.
      return new DrawableShapeCardItemBinding((ConstraintLayout) rootView, constraint, ivIcon,
          ivStyleHot, rootLayout, tvOption);
    }
    // A missing constraint, ivIcon, ivStyleHot or tvOption, checked in that order, ends here with
    // that view's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
