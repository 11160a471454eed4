/*
 * Holds typed references to the views of the banner_view layout: a BannerViewPager and two plain
 * Views under a ConstraintLayout root. inflate passes the inflated root to bind. bind finds the
 * three children by ID and builds the binding, or throws a NullPointerException naming the first
 * one absent.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;
import com.zhpan.bannerview.BannerViewPager;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewpager;

  /**
   * Typed as plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View indicatorViewContainer;

  @NonNull
  public final View viewLine;

  private BannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewpager, @NonNull View indicatorViewContainer,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannerViewpager = bannerViewpager;
    this.indicatorViewContainer = indicatorViewContainer;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return BannerViewBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflated layout root is returned and handed to bind.
    // Manual addView follows only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BannerViewBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link BannerViewBinding}.
   */
  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The snake_case resource IDs banner_viewpager and indicator_view_container are held in the
      // camelCase fields bannerViewpager and indicatorViewContainer.
      id = R.id.banner_viewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.indicator_view_container;
      View indicatorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorViewContainer == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // a non-ConstraintLayout root.
      return new BannerViewBinding((ConstraintLayout) rootView, bannerViewpager,
          indicatorViewContainer, viewLine);
    }
    // If indicator_view_container is absent, the message ends in id/indicator_view_container,
    // because id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
