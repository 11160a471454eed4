/*
 * Binds the profile header item: inflate builds R.layout.mine_item_mine_header and bind resolves
 * six required children by id, among them a rounded avatar, a badge image, a login button and two
 * text views. Two ConstraintLayouts are kept: rootView_ is the inflated root returned by getRoot,
 * and rootView is a child found under the id R.id.rootView. Any missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineItemMineHeaderBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RoundedImageView ivMine;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Button mLoginBtn;

  /**
   * A child layout found by the id rootView, not the root itself; getRoot returns rootView_
   * instead.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  private MineItemMineHeaderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundedImageView ivMine, @NonNull ImageView ivVip, @NonNull Button mLoginBtn,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvTip, @NonNull TextView tvUserName) {
    this.rootView_ = rootView_;
    this.ivMine = ivMine;
    this.ivVip = ivVip;
    this.mLoginBtn = mLoginBtn;
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent, while
    // the flag controls attaching. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineHeaderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_mine;
      RoundedImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      Button mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewLayout so it does not shadow the rootView parameter, which is still needed
      // for the cast and lookups below.
      ConstraintLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The parameter rootView becomes the rootView_ field, and the child found above becomes the
      // rootView field.
      return new MineItemMineHeaderBinding((ConstraintLayout) rootView, ivMine, ivVip, mLoginBtn,
          rootViewLayout, tvTip, tvUserName);
    }
    // If iv_mine, iv_vip and mLoginBtn are present but the rootView child is not, id is
    // R.id.rootView and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
