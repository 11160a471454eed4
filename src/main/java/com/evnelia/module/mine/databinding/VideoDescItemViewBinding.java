/*
 * Binds the video description item layout, a FrameLayout root holding one ImageView. Both inflate
 * overloads create the layout and defer to bind. bind finds the image by id and either returns the
 * binding or throws, naming the missing id.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

public final class VideoDescItemViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVideoDesc;

  private VideoDescItemViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVideoDesc) {
    this.rootView = rootView;
    this.ivVideoDesc = ivVideoDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDescItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the item is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDescItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_desc_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDescItemViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block to the throw. Otherwise the root is cast to
    // FrameLayout, which fails with ClassCastException for any other root type.
    missingId: {
      id = R.id.ivVideoDesc;
      ImageView ivVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDesc == null) {
        break missingId;
      }

      return new VideoDescItemViewBinding((FrameLayout) rootView, ivVideoDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
