package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelia.module.mine.R;

/**
 * Binding for item_feed_back_image, whose only bound view is the root ImageView itself. The
 * adapter gives it LinearLayout params, so it stands directly in the image container.
 */
public final class ItemFeedBackImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivFeedbackPicture;

  private ItemFeedBackImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivFeedbackPicture) {
    this.rootView = rootView;
    this.ivFeedbackPicture = ivFeedbackPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_back_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivFeedbackPicture and the root are the same object.
    ImageView ivFeedbackPicture = (ImageView) rootView;

    return new ItemFeedBackImageBinding((ImageView) rootView, ivFeedbackPicture);
  }
}
