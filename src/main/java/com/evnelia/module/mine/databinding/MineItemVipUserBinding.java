/*
 * Binds a VIP user entry: inflate builds R.layout.mine_item_vip_user and bind resolves a user
 * image and two text views by id. The rooView field is not looked up; bind casts the root itself,
 * so rooView and getRoot return the same ConstraintLayout. A missing image or text child throws a
 * NullPointerException naming its resource.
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

public final class MineItemVipUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUser;

  /**
   * The same object as the private root, assigned from the cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rooView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUser;

  private MineItemVipUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUser,
      @NonNull ConstraintLayout rooView, @NonNull TextView tvContent, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.rooView = rooView;
    this.tvContent = tvContent;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params for the root; a true flag requires a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.mine_item_vip_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipUserBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup and no null check, so it cannot trigger the
      // missing-view error. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout rooView = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as rooView, so both fields hold the same
      // view.
      return new MineItemVipUserBinding((ConstraintLayout) rootView, ivUser, rooView, tvContent,
          tvUser);
    }
    // If iv_user is present but tv_user is missing, id holds tv_user and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
