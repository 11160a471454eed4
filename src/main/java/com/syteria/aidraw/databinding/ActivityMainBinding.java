/*
 * Binds the activity_main layout to typed fields: inflate builds the view tree and hands it to
 * bind, which looks up each required child by id and stores them in a binding whose root is a
 * FrameLayout. A missing child aborts bind with a NullPointerException naming its resource, and a
 * built instance never changes its fields.
 */
package com.syteria.aidraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quadetia.aidraw.R;
import com.nn.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView createDrawGuide;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final ImageView mTabAddImg;

  @NonNull
  public final TabLayout mTabLayout;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView createDrawGuide, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout mContainer, @NonNull ImageView mTabAddImg,
      @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.createDrawGuide = createDrawGuide;
    this.flContainer = flContainer;
    this.mContainer = mContainer;
    this.mTabAddImg = mTabAddImg;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done explicitly below, and passing true for attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported.
      id = R.id.create_draw_guide;
      LottieAnimationView createDrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (createDrawGuide == null) {
        break missingId;
      }

      // The root view itself is the flContainer.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.mContainer;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mTabAddImg;
      ImageView mTabAddImg = ViewBindings.findChildViewById(rootView, id);
      if (mTabAddImg == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, createDrawGuide, flContainer,
          mContainer, mTabAddImg, mTabLayout);
    }
    // Reached only after a break; getResourceName turns the stored id into its package:type/entry
    // form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
