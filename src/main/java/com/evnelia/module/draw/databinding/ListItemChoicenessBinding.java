/*
 * Binds the list_item_choiceness layout. bind finds three required children, an image and two text
 * views, and pairs them with the root, which is exposed both through getRoot() and as
 * imgContainer. inflate only creates the tree and passes it to bind.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemChoicenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout imgContainer;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ListItemChoicenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout imgContainer, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgContainer = imgContainer;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent then adds it to a
    // parent that must not be null.
    View root = inflater.inflate(R.layout.list_item_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicenessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the image container.
      final ConstraintLayout imgContainer = (ConstraintLayout) rootView;

      // IDs here use snake_case resource names while the fields use camelCase. The lookup order
      // iv_img, tv_desc, tv_name decides which one the exception reports when several are missing.
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemChoicenessBinding((ConstraintLayout) rootView, imgContainer, ivImg, tvDesc,
          tvName);
    }
    // Reached only through a break, when id is one of the three looked-up IDs; imgContainer needs
    // no lookup since it is the root itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
