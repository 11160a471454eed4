/*
 * Holds typed references to the twelve views of the VIP rights fragment layout. These are two
 * AppCompatRadioButtons, a RadioGroup, a BannerViewPager, a RecyclerView, a VideoViewX, a
 * ViewFlipper, a TitleView, a TextView, an ImageView, a NestedScrollView and a CommonBottomButton.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up every view in
 * a fixed order and builds the binding only when all twelve are found; otherwise it throws, naming
 * the first missing id. The root must be a ConstraintLayout for the cast in bind to succeed.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.CommonBottomButton;
import com.evnelia.common.widget.TitleView;
import com.evnelia.common.widget.VideoViewX;
import com.evnelia.module.mine.R;
import com.zhpan.bannerview.BannerViewPager;

public final class MineVipRightsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, so hosts get the concrete root
   * type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton alipay;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final ImageView ivTipDescribe;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final CommonBottomButton nowUnlock;

  @NonNull
  public final RadioGroup payWaysContainer;

  @NonNull
  public final RecyclerView rvVipPrices;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvVipProtocol;

  @NonNull
  public final VideoViewX videoViewX;

  @NonNull
  public final ViewFlipper vipVf;

  @NonNull
  public final AppCompatRadioButton wxPay;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before construction.
   */
  private MineVipRightsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton alipay, @NonNull BannerViewPager bannerViewpager,
      @NonNull ImageView ivTipDescribe, @NonNull NestedScrollView nestScrollView,
      @NonNull CommonBottomButton nowUnlock, @NonNull RadioGroup payWaysContainer,
      @NonNull RecyclerView rvVipPrices, @NonNull TitleView titleView,
      @NonNull TextView tvVipProtocol, @NonNull VideoViewX videoViewX,
      @NonNull ViewFlipper vipVf, @NonNull AppCompatRadioButton wxPay) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.bannerViewpager = bannerViewpager;
    this.ivTipDescribe = ivTipDescribe;
    this.nestScrollView = nestScrollView;
    this.nowUnlock = nowUnlock;
    this.payWaysContainer = payWaysContainer;
    this.rvVipPrices = rvVipPrices;
    this.titleView = titleView;
    this.tvVipProtocol = tvVipProtocol;
    this.videoViewX = videoViewX;
    this.vipVf = vipVf;
    this.wxPay = wxPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipRightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipRightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent triggers the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_vip_rights_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipRightsFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the
    // identifier of the lookup that failed.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first null. If both alipay
      // and wxPay are absent, only alipay's id is reported.
      id = R.id.alipay;
      AppCompatRadioButton alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.banner_viewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.ivTipDescribe;
      ImageView ivTipDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDescribe == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.nowUnlock;
      CommonBottomButton nowUnlock = ViewBindings.findChildViewById(rootView, id);
      if (nowUnlock == null) {
        break missingId;
      }

      id = R.id.payWaysContainer;
      RadioGroup payWaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWaysContainer == null) {
        break missingId;
      }

      id = R.id.rv_vip_prices;
      RecyclerView rvVipPrices = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrices == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_vip_protocol;
      TextView tvVipProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvVipProtocol == null) {
        break missingId;
      }

      id = R.id.videoViewX;
      VideoViewX videoViewX = ViewBindings.findChildViewById(rootView, id);
      if (videoViewX == null) {
        break missingId;
      }

      id = R.id.vipVf;
      ViewFlipper vipVf = ViewBindings.findChildViewById(rootView, id);
      if (vipVf == null) {
        break missingId;
      }

      id = R.id.wxPay;
      AppCompatRadioButton wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new MineVipRightsFragmentBinding((ConstraintLayout) rootView, alipay, bannerViewpager,
          ivTipDescribe, nestScrollView, nowUnlock, payWaysContainer, rvVipPrices, titleView,
          tvVipProtocol, videoViewX, vipVf, wxPay);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view the same way the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
