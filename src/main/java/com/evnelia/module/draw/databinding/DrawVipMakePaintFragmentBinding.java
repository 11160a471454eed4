/*
 * Gives typed, non-null references to the twenty-three child views of the
 * draw_vip_make_paint_fragment layout, plus its root. The inflate methods inflate the layout and
 * hand the result to bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * each view by id in a fixed order and builds the holder only when all are found; otherwise it
 * throws, naming the first missing id. The fields are final and set once, so the binding reflects
 * exactly one inflation of the layout.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.common.widget.CommonBottomButton;
import com.evnelia.common.widget.DrawRatioSelector;
import com.evnelia.module.draw.R;
import com.evnelia.module.draw.widget.XRecycleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xn.loading.LoadingView;

/**
 * Several fields share a type, such as the five ConstraintLayout sections and the two XRecycleView
 * lists, so the compiler cannot catch a field wired to the wrong view; only the ids used in bind
 * keep them apart.
 */
public final class DrawVipMakePaintFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the argument of bind after a cast, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBottomButton btnCreateDraw;

  @NonNull
  public final LottieAnimationView createDrawGuide;

  @NonNull
  public final ConstraintLayout csInput;

  @NonNull
  public final DrawRatioSelector drawRatioSelector;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final FrameLayout flAddPicture;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final AppCompatImageView ivDeleted;

  @NonNull
  public final AppCompatImageView ivRandom;

  @NonNull
  public final RoundedImageView ivShowImg;

  @NonNull
  public final LoadingView mLoadingView;

  @NonNull
  public final XRecycleView rvArtist;

  @NonNull
  public final XRecycleView rvStyle;

  @NonNull
  public final ConstraintLayout scArtist;

  @NonNull
  public final ConstraintLayout scRate;

  @NonNull
  public final ConstraintLayout scStyle;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvAtStyle;

  @NonNull
  public final AppCompatTextView tvInputCount;

  @NonNull
  public final AppCompatTextView tvRatioTitle;

  @NonNull
  public final ConstraintLayout uploadPicture;

  @NonNull
  public final AppCompatTextView uploadPictureTitle;

  /**
   * Private, so instances exist only after bind has found every view. The twenty-four parameters
   * are assigned by position, and swapping two of one type, for example rvArtist and rvStyle,
   * would still compile.
   */
  private DrawVipMakePaintFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomButton btnCreateDraw, @NonNull LottieAnimationView createDrawGuide,
      @NonNull ConstraintLayout csInput, @NonNull DrawRatioSelector drawRatioSelector,
      @NonNull AppCompatEditText etInput, @NonNull FrameLayout flAddPicture,
      @NonNull ImageView ivAddPicture, @NonNull AppCompatImageView ivDeleted,
      @NonNull AppCompatImageView ivRandom, @NonNull RoundedImageView ivShowImg,
      @NonNull LoadingView mLoadingView, @NonNull XRecycleView rvArtist,
      @NonNull XRecycleView rvStyle, @NonNull ConstraintLayout scArtist,
      @NonNull ConstraintLayout scRate, @NonNull ConstraintLayout scStyle,
      @NonNull NestedScrollView scrollRoot, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvAtStyle, @NonNull AppCompatTextView tvInputCount,
      @NonNull AppCompatTextView tvRatioTitle, @NonNull ConstraintLayout uploadPicture,
      @NonNull AppCompatTextView uploadPictureTitle) {
    this.rootView = rootView;
    this.btnCreateDraw = btnCreateDraw;
    this.createDrawGuide = createDrawGuide;
    this.csInput = csInput;
    this.drawRatioSelector = drawRatioSelector;
    this.etInput = etInput;
    this.flAddPicture = flAddPicture;
    this.ivAddPicture = ivAddPicture;
    this.ivDeleted = ivDeleted;
    this.ivRandom = ivRandom;
    this.ivShowImg = ivShowImg;
    this.mLoadingView = mLoadingView;
    this.rvArtist = rvArtist;
    this.rvStyle = rvStyle;
    this.scArtist = scArtist;
    this.scRate = scRate;
    this.scStyle = scStyle;
    this.scrollRoot = scrollRoot;
    this.tvArtist = tvArtist;
    this.tvAtStyle = tvAtStyle;
    this.tvInputCount = tvInputCount;
    this.tvRatioTitle = tvRatioTitle;
    this.uploadPicture = uploadPicture;
    this.uploadPictureTitle = uploadPictureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawVipMakePaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawVipMakePaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.draw_vip_make_paint_fragment, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawVipMakePaintFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in the order of the field list, which is alphabetical by field name, so when
    // several views are absent the message names the first of them in that order. With both
    // etInput and tvInputCount gone, the exception reports etInput.
    missingId: {
      id = R.id.btnCreateDraw;
      // findChildViewById searches below rootView, so a null result means the inflated layout has
      // no view carrying this id.
      CommonBottomButton btnCreateDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDraw == null) {
        break missingId;
      }

      id = R.id.createDrawGuide;
      LottieAnimationView createDrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (createDrawGuide == null) {
        break missingId;
      }

      id = R.id.csInput;
      ConstraintLayout csInput = ViewBindings.findChildViewById(rootView, id);
      if (csInput == null) {
        break missingId;
      }

      id = R.id.drawRatioSelector;
      DrawRatioSelector drawRatioSelector = ViewBindings.findChildViewById(rootView, id);
      if (drawRatioSelector == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.flAddPicture;
      FrameLayout flAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (flAddPicture == null) {
        break missingId;
      }

      id = R.id.ivAddPicture;
      ImageView ivAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = R.id.ivDeleted;
      AppCompatImageView ivDeleted = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleted == null) {
        break missingId;
      }

      id = R.id.ivRandom;
      AppCompatImageView ivRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivRandom == null) {
        break missingId;
      }

      id = R.id.ivShowImg;
      RoundedImageView ivShowImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImg == null) {
        break missingId;
      }

      // This is the same R.id.mLoadingView constant used for the tab binding's loading view; the
      // lookups do not clash, because each search starts from its own binding's root.
      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.rvArtist;
      // rvArtist and rvStyle are both XRecycleView; their ids are the only thing that sends each
      // list to its own field.
      XRecycleView rvArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvArtist == null) {
        break missingId;
      }

      id = R.id.rvStyle;
      XRecycleView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      id = R.id.scArtist;
      ConstraintLayout scArtist = ViewBindings.findChildViewById(rootView, id);
      if (scArtist == null) {
        break missingId;
      }

      id = R.id.scRate;
      ConstraintLayout scRate = ViewBindings.findChildViewById(rootView, id);
      if (scRate == null) {
        break missingId;
      }

      id = R.id.scStyle;
      ConstraintLayout scStyle = ViewBindings.findChildViewById(rootView, id);
      if (scStyle == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      AppCompatTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvAtStyle;
      AppCompatTextView tvAtStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvAtStyle == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      AppCompatTextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvRatioTitle;
      AppCompatTextView tvRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioTitle == null) {
        break missingId;
      }

      id = R.id.uploadPicture;
      ConstraintLayout uploadPicture = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicture == null) {
        break missingId;
      }

      id = R.id.uploadPictureTitle;
      AppCompatTextView uploadPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DrawVipMakePaintFragmentBinding((ConstraintLayout) rootView, btnCreateDraw,
          createDrawGuide, csInput, drawRatioSelector, etInput, flAddPicture, ivAddPicture,
          ivDeleted, ivRandom, ivShowImg, mLoadingView, rvArtist, rvStyle, scArtist, scRate,
          scStyle, scrollRoot, tvArtist, tvAtStyle, tvInputCount, tvRatioTitle, uploadPicture,
          uploadPictureTitle);
    }
    // id still holds the value that failed, because each step assigns id before its lookup and
    // breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
