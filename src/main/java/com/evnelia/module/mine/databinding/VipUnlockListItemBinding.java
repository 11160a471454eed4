/*
 * Binds a list item layout whose root is a LinearLayoutCompat containing a RoundedImageView and
 * two AppCompatTextViews. Either inflate overload inflates the layout and calls bind, and bind can
 * also wrap a root that was inflated elsewhere. All three children must be found, or bind throws.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VipUnlockListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvVipName;

  /**
   * Private constructor; bind is the only way in, so every field is non-null once the object
   * exists.
   */
  private VipUnlockListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvVipName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUnlockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUnlockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root get layout params suited to that parent.
    // addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_unlock_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUnlockListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order ivAvatar, tvDesc, tvVipName and stop at the first null. That
      // leaves id on that view, so the exception names exactly one missing id even when several
      // are absent.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      AppCompatTextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      return new VipUnlockListItemBinding((LinearLayoutCompat) rootView, ivAvatar, tvDesc,
          tvVipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
