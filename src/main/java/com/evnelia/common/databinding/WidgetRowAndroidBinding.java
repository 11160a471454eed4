/*
 * Binds one row widget layout rooted in a LinearLayoutCompat, with two ImageViews, two TextViews
 * and one plain View as required children. inflate builds the tree from
 * R.layout.widget_row_android, and bind resolves the five children in field order, throwing with
 * the resource name of the first absent id. Each inflate call builds a new view tree and returns a
 * new binding for it.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class WidgetRowAndroidBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat here, so getRoot returns that type rather than a FrameLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mRowIconImg;

  @NonNull
  public final TextView mRowLabel;

  @NonNull
  public final ImageView mWidgetRowActionImg;

  /**
   * Plain View type, so whatever view carries this id is accepted.
   */
  @NonNull
  public final View mWidgetRowPoint;

  @NonNull
  public final TextView mWidgetRowValueLabel;

  private WidgetRowAndroidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView mRowIconImg, @NonNull TextView mRowLabel,
      @NonNull ImageView mWidgetRowActionImg, @NonNull View mWidgetRowPoint,
      @NonNull TextView mWidgetRowValueLabel) {
    this.rootView = rootView;
    this.mRowIconImg = mRowIconImg;
    this.mRowLabel = mRowLabel;
    this.mWidgetRowActionImg = mWidgetRowActionImg;
    this.mWidgetRowPoint = mWidgetRowPoint;
    this.mWidgetRowValueLabel = mWidgetRowValueLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRowAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRowAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the add below happens only when attachToParent is true.
    // parent must then be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.widget_row_android, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRowAndroidBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mRowIconImg;
      ImageView mRowIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mRowIconImg == null) {
        break missingId;
      }

      id = R.id.mRowLabel;
      TextView mRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (mRowLabel == null) {
        break missingId;
      }

      id = R.id.mWidgetRowActionImg;
      ImageView mWidgetRowActionImg = ViewBindings.findChildViewById(rootView, id);
      if (mWidgetRowActionImg == null) {
        break missingId;
      }

      id = R.id.mWidgetRowPoint;
      View mWidgetRowPoint = ViewBindings.findChildViewById(rootView, id);
      if (mWidgetRowPoint == null) {
        break missingId;
      }

      id = R.id.mWidgetRowValueLabel;
      TextView mWidgetRowValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (mWidgetRowValueLabel == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root. Any other root fails here with
      // ClassCastException, and only after all five children were found.
      return new WidgetRowAndroidBinding((LinearLayoutCompat) rootView, mRowIconImg, mRowLabel,
          mWidgetRowActionImg, mWidgetRowPoint, mWidgetRowValueLabel);
    }
    // For example, with mRowLabel absent, the message names mRowLabel even though mRowIconImg was
    // already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
