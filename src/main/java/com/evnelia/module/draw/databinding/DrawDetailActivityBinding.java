/*
 * Binds the draw_detail_activity layout. The static inflate methods build the view tree, and bind
 * resolves twenty-four child views by id and passes them, with the ConstraintLayout root, to the
 * private constructor. Lookups run one after another in a fixed order, and the first id that
 * cannot be found aborts the whole bind with a NullPointerException naming that id. A binding
 * object therefore exists only when every view was found. Callers then read the public final
 * fields directly, and the object holds no other state.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.ExpandableTextView;
import com.evnelia.common.widget.TitleView;
import com.evnelia.module.draw.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.xn.loading.LoadingView;

public final class DrawDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, it is assigned once in the constructor from what bind
   * found and is never reassigned, so the references stay tied to the tree that was bound. Binding
   * a new tree needs a new instance.
   */
  @NonNull
  public final ConstraintLayout ctlArtist;

  @NonNull
  public final ConstraintLayout ctlArtisticStyle;

  @NonNull
  public final ConstraintLayout ctlRatio;

  @NonNull
  public final LinearLayoutCompat drawSameStyleOrDelDraw;

  /**
   * Group is the ConstraintLayout helper that applies visibility to the views it references, and
   * this class does not change which views those are.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat loadSourceImage;

  @NonNull
  public final ImageView mHotTagImg;

  @NonNull
  public final LoadingView mLoadingView;

  /**
   * PhotoView is the PhotoView library's ImageView subclass that adds zoom and pan gestures.
   */
  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvArtistValue;

  @NonNull
  public final TextView tvArtisticStyle;

  @NonNull
  public final TextView tvArtisticStyleValue;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final TextView tvDrawSameStyleOrDelDraw;

  @NonNull
  public final TextView tvLoadSourceImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvRatioValue;

  /**
   * Only bind calls this constructor. The argument order must match the field order at bind's
   * return, because many parameters share a type and a swap would still compile.
   */
  private DrawDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlArtist, @NonNull ConstraintLayout ctlArtisticStyle,
      @NonNull ConstraintLayout ctlRatio, @NonNull LinearLayoutCompat drawSameStyleOrDelDraw,
      @NonNull Group group, @NonNull ImageView img, @NonNull ImageView ivImg,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayoutCompat loadSourceImage,
      @NonNull ImageView mHotTagImg, @NonNull LoadingView mLoadingView,
      @NonNull PhotoView mPhotoView, @NonNull ScrollView scrollView,
      @NonNull TitleView titleView, @NonNull TextView tvArtist, @NonNull TextView tvArtistValue,
      @NonNull TextView tvArtisticStyle, @NonNull TextView tvArtisticStyleValue,
      @NonNull ExpandableTextView tvDesc, @NonNull TextView tvDrawSameStyleOrDelDraw,
      @NonNull TextView tvLoadSourceImage, @NonNull TextView tvName, @NonNull TextView tvRatio,
      @NonNull TextView tvRatioValue) {
    this.rootView = rootView;
    this.ctlArtist = ctlArtist;
    this.ctlArtisticStyle = ctlArtisticStyle;
    this.ctlRatio = ctlRatio;
    this.drawSameStyleOrDelDraw = drawSameStyleOrDelDraw;
    this.group = group;
    this.img = img;
    this.ivImg = ivImg;
    this.llContainer = llContainer;
    this.loadSourceImage = loadSourceImage;
    this.mHotTagImg = mHotTagImg;
    this.mLoadingView = mLoadingView;
    this.mPhotoView = mPhotoView;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.tvArtist = tvArtist;
    this.tvArtistValue = tvArtistValue;
    this.tvArtisticStyle = tvArtisticStyle;
    this.tvArtisticStyleValue = tvArtisticStyleValue;
    this.tvDesc = tvDesc;
    this.tvDrawSameStyleOrDelDraw = tvDrawSameStyleOrDelDraw;
    this.tvLoadSourceImage = tvLoadSourceImage;
    this.tvName = tvName;
    this.tvRatio = tvRatio;
    this.tvRatioValue = tvRatioValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static DrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the layout's own root rather than the
    // parent. Attaching happens in the next step, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.draw_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * Each id is resolved with ViewBindings.findChildViewById, which searches the views below
   * rootView rather than rootView itself.
   */
  @NonNull
  public static DrawDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a lookup returns null and breaks out of this
    // labeled block, id still holds the id that failed, and the statement after the block reads it
    // to build the message.
    missingId: {
      // Lookups run in this order, and only the first missing id is reported. For example, if the
      // layout lacked tv_desc, the eighteen lookups before it succeed, id is set to R.id.tv_desc,
      // tvDesc is null, and the break skips every later lookup.
      id = R.id.ctlArtist;
      ConstraintLayout ctlArtist = ViewBindings.findChildViewById(rootView, id);
      if (ctlArtist == null) {
        break missingId;
      }

      id = R.id.ctlArtisticStyle;
      ConstraintLayout ctlArtisticStyle = ViewBindings.findChildViewById(rootView, id);
      if (ctlArtisticStyle == null) {
        break missingId;
      }

      id = R.id.ctlRatio;
      ConstraintLayout ctlRatio = ViewBindings.findChildViewById(rootView, id);
      if (ctlRatio == null) {
        break missingId;
      }

      id = R.id.draw_same_style_or_del_draw;
      LinearLayoutCompat drawSameStyleOrDelDraw = ViewBindings.findChildViewById(rootView, id);
      if (drawSameStyleOrDelDraw == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.load_source_image;
      LinearLayoutCompat loadSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (loadSourceImage == null) {
        break missingId;
      }

      id = R.id.mHotTagImg;
      ImageView mHotTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mHotTagImg == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_artist_value;
      TextView tvArtistValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistValue == null) {
        break missingId;
      }

      id = R.id.tv_artistic_style;
      TextView tvArtisticStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvArtisticStyle == null) {
        break missingId;
      }

      id = R.id.tv_artistic_style_value;
      TextView tvArtisticStyleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArtisticStyleValue == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The declared type fixes the generic return type of findChildViewById. A view with this id
      // but of another class therefore fails here with ClassCastException rather than giving null.
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_draw_same_style_or_del_draw;
      TextView tvDrawSameStyleOrDelDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawSameStyleOrDelDraw == null) {
        break missingId;
      }

      id = R.id.tv_load_source_image;
      TextView tvLoadSourceImage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSourceImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_ratio_value;
      TextView tvRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout, even
      // after all children were found.
      return new DrawDetailActivityBinding((ConstraintLayout) rootView, ctlArtist,
          ctlArtisticStyle, ctlRatio, drawSameStyleOrDelDraw, group, img, ivImg, llContainer,
          loadSourceImage, mHotTagImg, mLoadingView, mPhotoView, scrollView, titleView, tvArtist,
          tvArtistValue, tvArtisticStyle, tvArtisticStyleValue, tvDesc,
          tvDrawSameStyleOrDelDraw, tvLoadSourceImage, tvName, tvRatio, tvRatioValue);
    }
    // getResourceName yields the full name in package:type/entry form, so in the tv_desc example
    // the message ends with :id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
