/*
 * Binds the gallery_image_item_list layout, whose single required child is the RoundedImageView
 * ivDraw; inflate builds the tree and bind wraps it with its ConstraintLayout root.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class GalleryImageItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDraw;

  private GalleryImageItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDraw) {
    this.rootView = rootView;
    this.ivDraw = ivDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_image_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageItemListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block is left only when ivDraw is absent, so the message always
    // names that ID; getResourceName renders it in its package:type/name form.
    missingId: {
      id = R.id.ivDraw;
      RoundedImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      // The cast assumes the inflated layout root is a ConstraintLayout.
      return new GalleryImageItemListBinding((ConstraintLayout) rootView, ivDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
