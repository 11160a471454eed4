/*
 * Connects the mine_vip_order_dialog layout to twenty-one typed child references under a
 * LinearLayout root: four ImageViews, a nested LinearLayout, a RecyclerView, fourteen TextViews
 * and an AppCompatButton. Both inflate overloads end in bind. bind resolves the ids one by one and
 * only then builds the instance through the private constructor, so a partly bound object never
 * exists. A missing id stops the whole binding with a NullPointerException that names it.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

public final class MineVipOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJiangjiabg;

  @NonNull
  public final ImageView ivLijiqianggou;

  /**
   * A LinearLayout like the root, but a different view: bind finds it under the root by
   * R.id.layPriceNow and never returns the root itself for that id.
   */
  @NonNull
  public final LinearLayout layPriceNow;

  /**
   * The id name rv_pays is also used by MineVipOrderFragmentBinding. Each binding searches only
   * its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final RecyclerView rvPays;

  @NonNull
  public final TextView tvDiscountT1;

  @NonNull
  public final TextView tvDiscountT2;

  @NonNull
  public final TextView tvDiscountT3;

  @NonNull
  public final TextView tvDiscountT4;

  @NonNull
  public final TextView tvDiscountT5;

  @NonNull
  public final TextView tvDiscountT6;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceDiff;

  @NonNull
  public final TextView tvPriceDiffTip;

  @NonNull
  public final TextView tvPriceDiffTipYuan;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvPriceSuffix;

  @NonNull
  public final AppCompatButton vipPlay;

  /**
   * The 22 parameters are positional, and most share the TextView type, so bind must pass them in
   * exactly this order. Swapping two TextView arguments still compiles but wires each field to the
   * other's view.
   */
  private MineVipOrderDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivJiangjiabg, @NonNull ImageView ivLijiqianggou,
      @NonNull LinearLayout layPriceNow, @NonNull RecyclerView rvPays,
      @NonNull TextView tvDiscountT1, @NonNull TextView tvDiscountT2, @NonNull TextView tvDiscountT3,
      @NonNull TextView tvDiscountT4, @NonNull TextView tvDiscountT5, @NonNull TextView tvDiscountT6,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPriceDiff,
      @NonNull TextView tvPriceDiffTip, @NonNull TextView tvPriceDiffTipYuan,
      @NonNull TextView tvPriceNow, @NonNull TextView tvPricePrefix, @NonNull TextView tvPriceSuffix,
      @NonNull AppCompatButton vipPlay) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivJiangjiabg = ivJiangjiabg;
    this.ivLijiqianggou = ivLijiqianggou;
    this.layPriceNow = layPriceNow;
    this.rvPays = rvPays;
    this.tvDiscountT1 = tvDiscountT1;
    this.tvDiscountT2 = tvDiscountT2;
    this.tvDiscountT3 = tvDiscountT3;
    this.tvDiscountT4 = tvDiscountT4;
    this.tvDiscountT5 = tvDiscountT5;
    this.tvDiscountT6 = tvDiscountT6;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDiff = tvPriceDiff;
    this.tvPriceDiffTip = tvPriceDiffTip;
    this.tvPriceDiffTipYuan = tvPriceDiffTipYuan;
    this.tvPriceNow = tvPriceNow;
    this.tvPricePrefix = tvPricePrefix;
    this.tvPriceSuffix = tvPriceSuffix;
    this.vipPlay = vipPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the dialog root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching stays a separate step.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.mine_vip_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipOrderDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Twenty-one lookups follow in this order. If the first twelve succeed and tv_price1 is
      // missing, id is R.id.tv_price1 when the block is left, and the eight later ids are never
      // checked.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_jiangjiabg;
      ImageView ivJiangjiabg = ViewBindings.findChildViewById(rootView, id);
      if (ivJiangjiabg == null) {
        break missingId;
      }

      id = R.id.iv_lijiqianggou;
      ImageView ivLijiqianggou = ViewBindings.findChildViewById(rootView, id);
      if (ivLijiqianggou == null) {
        break missingId;
      }

      id = R.id.layPriceNow;
      LinearLayout layPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (layPriceNow == null) {
        break missingId;
      }

      id = R.id.rv_pays;
      RecyclerView rvPays = ViewBindings.findChildViewById(rootView, id);
      if (rvPays == null) {
        break missingId;
      }

      id = R.id.tvDiscountT1;
      // tvDiscountT1 through tvDiscountT6 are six separate ids, each checked on its own. Removing
      // any one of them from the layout makes bind throw.
      TextView tvDiscountT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT2;
      TextView tvDiscountT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT2 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT3;
      TextView tvDiscountT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT3 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT4;
      TextView tvDiscountT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT4 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT5;
      TextView tvDiscountT5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT5 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT6;
      TextView tvDiscountT6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT6 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_diff;
      TextView tvPriceDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiff == null) {
        break missingId;
      }

      id = R.id.tv_price_diff_tip;
      TextView tvPriceDiffTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiffTip == null) {
        break missingId;
      }

      id = R.id.tv_price_diff_tip_yuan;
      TextView tvPriceDiffTipYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiffTipYuan == null) {
        break missingId;
      }

      id = R.id.tv_price_now;
      TextView tvPriceNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNow == null) {
        break missingId;
      }

      id = R.id.tv_price_prefix;
      TextView tvPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrefix == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.vipPlay;
      // The declared type is AppCompatButton, so the view under R.id.vipPlay must be that class or
      // a subclass; otherwise the assignment throws ClassCastException rather than the
      // missing-view message.
      AppCompatButton vipPlay = ViewBindings.findChildViewById(rootView, id);
      if (vipPlay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the child lookups never check the root's
      // own type.
      return new MineVipOrderDialogBinding((LinearLayout) rootView, ivBg, ivClose, ivJiangjiabg,
          ivLijiqianggou, layPriceNow, rvPays, tvDiscountT1, tvDiscountT2, tvDiscountT3,
          tvDiscountT4, tvDiscountT5, tvDiscountT6, tvPrice1, tvPrice2, tvPriceDiff, tvPriceDiffTip,
          tvPriceDiffTipYuan, tvPriceNow, tvPricePrefix, tvPriceSuffix, vipPlay);
    }
    // getResourceName turns the int id held at the exit point back into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
