/*
 * Gives typed, non-null references to the views of the draw_tab_fragment layout, so callers skip
 * repeated id lookups. Instances come from the two inflate methods, which inflate the layout and
 * then call bind, or from bind directly on a view inflated elsewhere. bind resolves ten child
 * views by id and passes them, with the root, to the private constructor. Every field is final and
 * set once, so inflating the layout again needs a new binding.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.TitleView;
import com.evnelia.module.draw.R;
import com.evnelia.module.draw.widget.ImageBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xn.loading.LoadingView;

/**
 * No field can hold null, because bind throws before construction if any of its lookups fails.
 */
public final class DrawTabFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlOpenAi;

  @NonNull
  public final LinearLayout drawTitle;

  @NonNull
  public final ImageBanner imageBanner;

  @NonNull
  public final AppCompatImageView ivOpenAi;

  @NonNull
  public final LoadingView mLoadingView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvNewbest;

  private DrawTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlOpenAi, @NonNull LinearLayout drawTitle,
      @NonNull ImageBanner imageBanner, @NonNull AppCompatImageView ivOpenAi,
      @NonNull LoadingView mLoadingView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSwipeRefreshLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TitleView titleView, @NonNull TextView tvNewbest) {
    this.rootView = rootView;
    this.ctlOpenAi = ctlOpenAi;
    this.drawTitle = drawTitle;
    this.imageBanner = imageBanner;
    this.ivOpenAi = ivOpenAi;
    this.mLoadingView = mLoadingView;
    this.mRecyclerView = mRecyclerView;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvNewbest = tvNewbest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params and the addView
    // below does the attaching, so bind gets the layout's own root rather than the parent, which
    // inflate would return if it attached.
    View root = inflater.inflate(R.layout.draw_tab_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawTabFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, with id still
    // set to the id that failed. For example, if image_banner is absent after ctlOpenAi and
    // drawTitle were found, id is R.id.image_banner and its name goes into the exception.
    missingId: {
      id = R.id.ctlOpenAi;
      // Searches the views under rootView; null means the inflated layout has no view with this
      // id.
      ConstraintLayout ctlOpenAi = ViewBindings.findChildViewById(rootView, id);
      if (ctlOpenAi == null) {
        break missingId;
      }

      id = R.id.drawTitle;
      LinearLayout drawTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawTitle == null) {
        break missingId;
      }

      id = R.id.image_banner;
      ImageBanner imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.ivOpenAi;
      AppCompatImageView ivOpenAi = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAi == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SmartRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_newbest;
      TextView tvNewbest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbest == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other type
      // throws ClassCastException here even though every lookup succeeded.
      return new DrawTabFragmentBinding((ConstraintLayout) rootView, ctlOpenAi, drawTitle,
          imageBanner, ivOpenAi, mLoadingView, mRecyclerView, mSwipeRefreshLayout, nestedScrollView,
          titleView, tvNewbest);
    }
    // Reached only by a break, so id always holds one of the ids tried above; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
