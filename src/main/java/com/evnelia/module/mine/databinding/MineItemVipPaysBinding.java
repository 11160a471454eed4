/*
 * Binds a VIP payment method row: inflate builds R.layout.mine_item_vip_pays and bind resolves an
 * icon and a label text by id beneath a ConstraintLayout root. The binding keeps both children as
 * final fields; it has no check box, unlike the order payment row.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

public final class MineItemVipPaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPays;

  private MineItemVipPaysBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPays) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPays = tvPays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipPaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating so the root gets layout params from the parent whether
    // or not it is added. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mine_item_vip_pays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipPaysBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // iv_icon and tv_pays are the same ids the order payment row uses, but each lookup searches
      // only this root's own subtree.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_pays;
      TextView tvPays = ViewBindings.findChildViewById(rootView, id);
      if (tvPays == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException.
      return new MineItemVipPaysBinding((ConstraintLayout) rootView, ivIcon, tvPays);
    }
    // If the icon exists but tv_pays does not, the NullPointerException message names tv_pays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
