/*
 * Binds draw_ratio_selector_view: a ConstraintLayout root holding three DrawRatioView children,
 * ftDraw, htDraw and stDraw. inflate produces the tree and passes it to bind. bind requires all
 * three children and throws a NullPointerException with the first missing id's resource name
 * otherwise. Callers reach the three views through the public fields and the root through getRoot.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;
import com.evnelia.common.widget.DrawRatioView;

public final class DrawRatioSelectorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawRatioView ftDraw;

  @NonNull
  public final DrawRatioView htDraw;

  @NonNull
  public final DrawRatioView stDraw;

  private DrawRatioSelectorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawRatioView ftDraw, @NonNull DrawRatioView htDraw, @NonNull DrawRatioView stDraw) {
    this.rootView = rootView;
    this.ftDraw = ftDraw;
    this.htDraw = htDraw;
    this.stDraw = stDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawRatioSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawRatioSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets the parent supply layout params only; attachToParent then adds the view by
    // hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.draw_ratio_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawRatioSelectorViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked as ftDraw, htDraw, stDraw; with only stDraw absent, the first two
    // lookups succeed and the break leaves id at R.id.stDraw.
    missingId: {
      id = R.id.ftDraw;
      DrawRatioView ftDraw = ViewBindings.findChildViewById(rootView, id);
      if (ftDraw == null) {
        break missingId;
      }

      id = R.id.htDraw;
      DrawRatioView htDraw = ViewBindings.findChildViewById(rootView, id);
      if (htDraw == null) {
        break missingId;
      }

      id = R.id.stDraw;
      DrawRatioView stDraw = ViewBindings.findChildViewById(rootView, id);
      if (stDraw == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new DrawRatioSelectorViewBinding((ConstraintLayout) rootView, ftDraw, htDraw, stDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
