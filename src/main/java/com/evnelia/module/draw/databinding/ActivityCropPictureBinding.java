/*
 * Holds typed references to the views of the activity_crop_picture layout: a CropImageView from
 * the cropper library, two ImageViews and a nested ConstraintLayout, all under a ConstraintLayout
 * root. The inflate overloads feed the inflated root into bind. bind resolves each view by ID and
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * absent ID. All fields are final and non-null once construction succeeds.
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

import com.evnelia.module.draw.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found inside the root by the bottomAction ID; it is a separate view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomAction;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivCancelCrop;

  @NonNull
  public final ImageView ivCropDone;

  private ActivityCropPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomAction, @NonNull CropImageView cropImageView,
      @NonNull ImageView ivCancelCrop, @NonNull ImageView ivCropDone) {
    this.rootView = rootView;
    this.bottomAction = bottomAction;
    this.cropImageView = cropImageView;
    this.ivCancelCrop = ivCancelCrop;
    this.ivCropDone = ivCropDone;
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
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityCropPictureBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityCropPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, which is
    // what bind needs. Attaching happens by hand only when attachToParent is true, and then the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_crop_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityCropPictureBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link ActivityCropPictureBinding}.
   */
  @NonNull
  public static ActivityCropPictureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order bottomAction, cropImageView, ivCancelCrop, ivCropDone. Each one
    // assigns id first, so the break target always sees the ID of the view that failed.
    missingId: {
      id = R.id.bottomAction;
      ConstraintLayout bottomAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomAction == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ivCancelCrop;
      ImageView ivCancelCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCrop == null) {
        break missingId;
      }

      id = R.id.ivCropDone;
      ImageView ivCropDone = ViewBindings.findChildViewById(rootView, id);
      if (ivCropDone == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException for any other root type.
      return new ActivityCropPictureBinding((ConstraintLayout) rootView, bottomAction,
          cropImageView, ivCancelCrop, ivCropDone);
    }
    // Converts the stored int ID to its resource name so the exception text reads as an ID name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
