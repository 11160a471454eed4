/*
 * Holds typed references to the views of the dialog_home_interaction layout: a FrameLayout found
 * by ID under a RelativeLayout root. bind looks up the FrameLayout, then builds the binding or
 * throws a NullPointerException naming its ID. The root is exposed twice, through getRoot and
 * rlRootLayout.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;

public final class DialogHomeInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdLayout;

  /**
   * The same object as rootView; it is set from the root cast in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  private DialogHomeInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdLayout, @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdLayout = flAdLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogHomeInteractionBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root itself is returned. It is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogHomeInteractionBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link DialogHomeInteractionBinding}.
   */
  @NonNull
  public static DialogHomeInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup in bind that can fail; a break here reports fl_ad_layout.
      id = R.id.fl_ad_layout;
      FrameLayout flAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because ViewBindings.findChildViewById looks
      // only among the root's children. A non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new DialogHomeInteractionBinding((RelativeLayout) rootView, flAdLayout, rlRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
