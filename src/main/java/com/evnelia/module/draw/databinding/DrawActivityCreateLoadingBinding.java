/*
 * Holds typed references to the views of the draw_activity_create_loading layout: a Guideline, an
 * ImageSwitcher, two image views, a SnapRecyclerView, a TitleView and two AppCompatTextViews, all
 * under a ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind
 * resolves all eight children by ID, in declaration order. It then constructs the binding, or
 * throws a NullPointerException naming the first ID that is absent. Every field is final and
 * non-null once bind returns.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.TitleView;
import com.evnelia.common.widget.snaprecyclerview.SnapRecyclerView;
import com.evnelia.module.draw.R;

public final class DrawActivityCreateLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline; it is included so callers can reach it, like any other view with
   * an ID.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Declared as ImageSwitcher, so the view at imageBgDraw must be that type or a subclass for the
   * assignment to hold.
   */
  @NonNull
  public final ImageSwitcher imageBgDraw;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final SnapRecyclerView rvBottomDraw;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvQuit;

  private DrawActivityCreateLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageSwitcher imageBgDraw,
      @NonNull AppCompatImageView ivLoading, @NonNull ImageView ivShow,
      @NonNull SnapRecyclerView rvBottomDraw, @NonNull TitleView titleView,
      @NonNull AppCompatTextView tvLoading, @NonNull AppCompatTextView tvQuit) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageBgDraw = imageBgDraw;
    this.ivLoading = ivLoading;
    this.ivShow = ivShow;
    this.rvBottomDraw = rvBottomDraw;
    this.titleView = titleView;
    this.tvLoading = tvLoading;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DrawActivityCreateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return DrawActivityCreateLoadingBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DrawActivityCreateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so the returned view is the ConstraintLayout root that bind expects, not
    // the parent. attachToParent set to true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.draw_activity_create_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DrawActivityCreateLoadingBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link DrawActivityCreateLoadingBinding}.
   */
  @NonNull
  public static DrawActivityCreateLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run guideline, imageBgDraw, ivLoading, ivShow, rvBottomDraw, titleView,
    // tvLoading, tvQuit. Each sets id first, so if ivShow and tvQuit are both absent, only ivShow
    // is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageBgDraw;
      ImageSwitcher imageBgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imageBgDraw == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rvBottomDraw;
      SnapRecyclerView rvBottomDraw = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDraw == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvQuit;
      AppCompatTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The constructor arguments follow the same
      // order as the fields, and the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new DrawActivityCreateLoadingBinding((ConstraintLayout) rootView, guideline, imageBgDraw, ivLoading, ivShow, rvBottomDraw, titleView, tvLoading, tvQuit);
    }
    // getResourceName turns the recorded int ID into its name; a missing tvLoading gives a message
    // ending in id/tvLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
