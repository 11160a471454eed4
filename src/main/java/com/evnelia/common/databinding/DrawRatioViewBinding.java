/*
 * Binds draw_ratio_view: a LinearLayoutCompat root with an ImageView ivRatioSimple and an
 * AppCompatTextView tvDesc. inflate builds the tree and calls bind. bind looks up both children
 * and throws naming the first one missing. The root is stored twice, in the private field behind
 * getRoot and in the public rootView field, and both refer to the same view.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class DrawRatioViewBinding implements ViewBinding {
  /**
   * getRoot returns this field; the trailing underscore keeps it apart from the public rootView
   * field, which holds the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ImageView ivRatioSimple;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDesc;

  private DrawRatioViewBinding(@NonNull LinearLayoutCompat rootView_,
      @NonNull ImageView ivRatioSimple, @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDesc) {
    this.rootView_ = rootView_;
    this.ivRatioSimple = ivRatioSimple;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static DrawRatioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawRatioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.draw_ratio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawRatioViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivRatioSimple is checked before tvDesc, so with both missing, the message names
    // ivRatioSimple.
    missingId: {
      id = R.id.ivRatioSimple;
      ImageView ivRatioSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivRatioSimple == null) {
        break missingId;
      }

      // The local named rootView_ is the root itself and goes into the public rootView field; a
      // root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The first argument fills the private root field and the third fills the public one; both
      // are the same view.
      return new DrawRatioViewBinding((LinearLayoutCompat) rootView, ivRatioSimple, rootView_,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
