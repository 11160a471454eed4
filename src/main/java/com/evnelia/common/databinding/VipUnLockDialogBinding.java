/*
 * Binds the VIP unlock dialog layout. inflate builds the tree from R.layout.vip_un_lock_dialog,
 * and bind resolves six required children in a fixed order, from dialogContent through viewBg,
 * before constructing the binding. A missing child stops binding with an exception naming that
 * child's id. A root that is not a FrameLayout fails at the cast in the constructor call. Callers
 * reach the views only through the final public fields, with getRoot giving the outer container.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class VipUnLockDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivNowUnlockVip;

  @NonNull
  public final TextView tvUnLockButton;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View viewBg;

  private VipUnLockDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
      @NonNull FrameLayout ivNowUnlockVip, @NonNull TextView tvUnLockButton,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.ivNowUnlockVip = ivNowUnlockVip;
    this.tvUnLockButton = tvUnLockButton;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipUnLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipUnLockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that adding to the parent stays under attachToParent. That
    // path dereferences parent, which must then be non-null.
    View root = inflater.inflate(R.layout.vip_un_lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipUnLockDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNowUnlockVip;
      FrameLayout ivNowUnlockVip = ViewBindings.findChildViewById(rootView, id);
      if (ivNowUnlockVip == null) {
        break missingId;
      }

      id = R.id.tvUnLockButton;
      TextView tvUnLockButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockButton == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null, which is what lets every field be
      // @NonNull.
      return new VipUnLockDialogBinding((FrameLayout) rootView, dialogContent, dialogTitle, ivClose,
          ivNowUnlockVip, tvUnLockButton, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
