/*
 * Holds typed references to the views of the draw_activity_make_painting layout: a TabLayout, an
 * ImageView, a TitleView and a ViewPager2, all under a ConstraintLayout root. inflate hands the
 * inflated root to bind. bind checks the four IDs in order and builds the binding, or throws a
 * NullPointerException naming the first absent one. The references are fixed at construction and
 * never reassigned.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evnelia.common.widget.TitleView;
import com.evnelia.module.draw.R;
import com.google.android.material.tabs.TabLayout;

public final class DrawActivityMakePaintingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabMake;

  /**
   * An ImageView found by the tabNewTag ID; it is a separate view from the TabLayout in tabMake.
   */
  @NonNull
  public final ImageView tabNewTag;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private DrawActivityMakePaintingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabMake, @NonNull ImageView tabNewTag, @NonNull TitleView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabMake = tabMake;
    this.tabNewTag = tabNewTag;
    this.titleView = titleView;
    this.viewPager = viewPager;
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
  public static DrawActivityMakePaintingBinding inflate(@NonNull LayoutInflater inflater) {
    return DrawActivityMakePaintingBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static DrawActivityMakePaintingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent. The root is then
    // attached by hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.draw_activity_make_painting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DrawActivityMakePaintingBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link DrawActivityMakePaintingBinding}.
   */
  @NonNull
  public static DrawActivityMakePaintingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tabMake, tabNewTag, titleView, viewPager. id is assigned before each one, so a
    // break carries the ID of the view that was not found.
    missingId: {
      id = R.id.tabMake;
      TabLayout tabMake = ViewBindings.findChildViewById(rootView, id);
      if (tabMake == null) {
        break missingId;
      }

      id = R.id.tabNewTag;
      ImageView tabNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tabNewTag == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new DrawActivityMakePaintingBinding((ConstraintLayout) rootView, tabMake, tabNewTag,
          titleView, viewPager);
    }
    // Maps the int ID to its resource name; a missing viewPager gives a message ending in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
