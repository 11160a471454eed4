/*
 * Binds a VIP price card: inflate builds R.layout.mine_item_vip_prices and bind resolves a content
 * container, a time icon and four text views for title, price, price period and unit price. The
 * six lookups run in a fixed order, and the first one that fails ends binding with a
 * NullPointerException naming that id. The holder exposes every child as final, so a price entry
 * is filled by setting text and images on these fields.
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

public final class MineItemVipPricesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from the root, both resolved and held as separate fields.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPrice;

  private MineItemVipPricesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivTime, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTime, @NonNull TextView tvTitle, @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivTime = ivTime;
    this.tvPrice = tvPrice;
    this.tvPriceTime = tvPriceTime;
    this.tvTitle = tvTitle;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the flag decides whether addView runs, and it needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.mine_item_vip_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipPricesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches below the root, so a view placed inside cl_content is still
      // found by its id.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_time;
      TextView tvPriceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is in camel case while the others use underscores, so the layout's id must be
      // spelled exactly tvUnitPrice.
      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only after all six children are found; the root must be a ConstraintLayout for the
      // cast.
      return new MineItemVipPricesBinding((ConstraintLayout) rootView, clContent, ivTime, tvPrice,
          tvPriceTime, tvTitle, tvUnitPrice);
    }
    // For a layout that has every view except tv_price_time, id stops at that value and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
