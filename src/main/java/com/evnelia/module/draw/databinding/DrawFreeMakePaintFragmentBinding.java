/*
 * Binds the draw_free_make_paint_fragment layout and exposes its ConstraintLayout root and four
 * child views: a CommonBottomButton, an AppCompatImageView, a LoadingView and a RecyclerView.
 * inflate builds the tree and delegates to bind. bind finds the children in the order createDraw,
 * ivTip, mLoadingView, rvFree and stops at the first missing one with a NullPointerException that
 * names its id.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.CommonBottomButton;
import com.evnelia.module.draw.R;
import com.xn.loading.LoadingView;

public final class DrawFreeMakePaintFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBottomButton createDraw;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final LoadingView mLoadingView;

  /**
   * Set once from bind. This class does not configure the RecyclerView's adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvFree;

  private DrawFreeMakePaintFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomButton createDraw, @NonNull AppCompatImageView ivTip,
      @NonNull LoadingView mLoadingView, @NonNull RecyclerView rvFree) {
    this.rootView = rootView;
    this.createDraw = createDraw;
    this.ivTip = ivTip;
    this.mLoadingView = mLoadingView;
    this.rvFree = rvFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawFreeMakePaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawFreeMakePaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. With attachToParent false, the returned root is left
    // unattached for the caller to add, and with it true a null parent throws at addView.
    View root = inflater.inflate(R.layout.draw_free_make_paint_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawFreeMakePaintFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in id. If only rvFree were absent, the three earlier
    // lookups succeed and the message names rvFree's resource.
    missingId: {
      id = R.id.createDraw;
      // The declared type fixes what findChildViewById casts to, so a view with this id that is
      // not a CommonBottomButton throws ClassCastException here.
      CommonBottomButton createDraw = ViewBindings.findChildViewById(rootView, id);
      if (createDraw == null) {
        break missingId;
      }

      id = R.id.ivTip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.rvFree;
      RecyclerView rvFree = ViewBindings.findChildViewById(rootView, id);
      if (rvFree == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DrawFreeMakePaintFragmentBinding((ConstraintLayout) rootView, createDraw, ivTip,
          mLoadingView, rvFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
