/*
 * Binds the fragment_quadratic layout. inflate creates the view tree and passes it to bind, which
 * looks up six required child views by ID and stores them with the root in final fields. Callers
 * then use the public fields and getRoot() instead of searching again. A layout lacking any of the
 * six IDs makes bind throw rather than return a partial binding.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.CommonBottomButton;
import com.evnelia.module.draw.R;

public final class FragmentQuadraticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonBottomButton createHead;

  @NonNull
  public final FrameLayout flAddPicture;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivSelectImg;

  @NonNull
  public final AppCompatImageView quadraticHead;

  @NonNull
  public final AppCompatTextView uploadPictureDesc;

  private FragmentQuadraticBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBottomButton createHead, @NonNull FrameLayout flAddPicture,
      @NonNull AppCompatImageView ivPicture, @NonNull AppCompatImageView ivSelectImg,
      @NonNull AppCompatImageView quadraticHead, @NonNull AppCompatTextView uploadPictureDesc) {
    this.rootView = rootView;
    this.createHead = createHead;
    this.flAddPicture = flAddPicture;
    this.ivPicture = ivPicture;
    this.ivSelectImg = ivSelectImg;
    this.quadraticHead = quadraticHead;
    this.uploadPictureDesc = uploadPictureDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the XML root gets no layout params from a parent
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuadraticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root gets layout params matching it. Attaching is
    // always deferred to the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_quadratic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuadraticBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so when a break leaves the block the code after it
    // names the first missing view. For example, a layout without ivPicture stops at that check
    // and the later IDs are never searched.
    missingId: {
      id = R.id.createHead;
      CommonBottomButton createHead = ViewBindings.findChildViewById(rootView, id);
      if (createHead == null) {
        break missingId;
      }

      id = R.id.flAddPicture;
      FrameLayout flAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (flAddPicture == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivSelectImg;
      AppCompatImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.quadraticHead;
      AppCompatImageView quadraticHead = ViewBindings.findChildViewById(rootView, id);
      if (quadraticHead == null) {
        break missingId;
      }

      id = R.id.uploadPictureDesc;
      AppCompatTextView uploadPictureDesc = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureDesc == null) {
        break missingId;
      }

      return new FragmentQuadraticBinding((ConstraintLayout) rootView, createHead, flAddPicture,
          ivPicture, ivSelectImg, quadraticHead, uploadPictureDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
