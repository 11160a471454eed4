/*
 * Binds the mine_vip_order_fragment layout to ten typed child references under a ConstraintLayout
 * root, including a TitleView, a CommonBottomButton, a RecyclerView and four TextViews. The
 * inflate overloads create the tree, and bind looks up each id beneath the root in a fixed order.
 * bind constructs the binding only when every lookup returned a view; otherwise it throws with the
 * name of the first absent id. Fields are final and set once, so a binding always refers to the
 * same views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.CommonBottomButton;
import com.evnelia.common.widget.TitleView;
import com.evnelia.module.mine.R;

public final class MineVipOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUnlockCount;

  @NonNull
  public final ImageView ivVipTips;

  @NonNull
  public final CommonBottomButton nowUnlock;

  /**
   * Shares the id name rv_pays with MineVipOrderDialogBinding. Lookups are scoped to each
   * binding's own root, so both can exist at once without clashing.
   */
  @NonNull
  public final RecyclerView rvPays;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayPriceDesc;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvVipType;

  /**
   * Positional parameters: the four TextViews are interchangeable to the compiler, so the argument
   * order in bind alone decides which field points at which view.
   */
  private MineVipOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivUnlockCount, @NonNull ImageView ivVipTips,
      @NonNull CommonBottomButton nowUnlock, @NonNull RecyclerView rvPays,
      @NonNull TitleView titleView, @NonNull TextView tvPayPrice, @NonNull TextView tvPayPriceDesc,
      @NonNull TextView tvPayTip, @NonNull TextView tvVipType) {
    this.rootView = rootView;
    this.ivTopBg = ivTopBg;
    this.ivUnlockCount = ivUnlockCount;
    this.ivVipTips = ivVipTips;
    this.nowUnlock = nowUnlock;
    this.rvPays = rvPays;
    this.titleView = titleView;
    this.tvPayPrice = tvPayPrice;
    this.tvPayPriceDesc = tvPayPriceDesc;
    this.tvPayTip = tvPayTip;
    this.tvVipType = tvVipType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it is done manually. A true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.mine_vip_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipOrderFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_top_bg;
      // Ten ordered lookups. If iv_top_bg, ivUnlockCount and ivVipTips resolve but nowUnlock is
      // missing, the message names R.id.nowUnlock and the six later ids are not searched.
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ivUnlockCount;
      ImageView ivUnlockCount = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockCount == null) {
        break missingId;
      }

      id = R.id.ivVipTips;
      ImageView ivVipTips = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTips == null) {
        break missingId;
      }

      id = R.id.nowUnlock;
      // The view found under R.id.nowUnlock must be a CommonBottomButton; a view of another class
      // fails this assignment with ClassCastException.
      CommonBottomButton nowUnlock = ViewBindings.findChildViewById(rootView, id);
      if (nowUnlock == null) {
        break missingId;
      }

      id = R.id.rv_pays;
      RecyclerView rvPays = ViewBindings.findChildViewById(rootView, id);
      if (rvPays == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_price_desc;
      TextView tvPayPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_vip_type;
      TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
      if (tvVipType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all ten lookups have
      // passed.
      return new MineVipOrderFragmentBinding((ConstraintLayout) rootView, ivTopBg, ivUnlockCount,
          ivVipTips, nowUnlock, rvPays, titleView, tvPayPrice, tvPayPriceDesc, tvPayTip, tvVipType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
