/*
 * Holds a typed reference to the single ImageView with ID img in the banner_item layout, under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind either
 * wraps the root and image or throws, naming img.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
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
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return BannerItemBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned. It is added to
    // the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BannerItemBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link BannerItemBinding}.
   */
  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; if it is absent, the break leads to an exception naming this
      // ID.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new BannerItemBinding((ConstraintLayout) rootView, img);
    }
    // Resolves the int ID to its resource name, which ends in id/img, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
