/*
 * Gives typed access to the retain_dialog layout: a FrameLayout root with six required children.
 * These are a free-experience button, title and content text views, a close image, an exit text
 * view and a background view. Both inflate overloads end in bind, which resolves the ids one by
 * one and builds the holder only after all six resolve. A missing id stops the lookups and raises
 * an exception naming that id.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class RetainDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFreeExperience;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a TextView, not an image; bind looks it up with the TextView type.
   */
  @NonNull
  public final TextView ivExitApp;

  /**
   * Declared as a plain View, so the layout may place any view type under the viewBg id.
   */
  @NonNull
  public final View viewBg;

  /**
   * Private; only bind constructs instances, once every lookup has succeeded.
   */
  private RetainDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnFreeExperience,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
      @NonNull TextView ivExitApp, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnFreeExperience = btnFreeExperience;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.ivExitApp = ivExitApp;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the dialog's own root, which bind searches; the
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.retain_dialog, parent, false);
    // Needs a non-null parent when true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetainDialogBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Ids mix camelCase and snake_case, and each must match the layout exactly. Checks run in
      // field order, so if ivClose and viewBg are both absent, the error names ivClose.
      id = R.id.btnFreeExperience;
      Button btnFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeExperience == null) {
        break missingId;
      }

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

      id = R.id.ivExitApp;
      TextView ivExitApp = ViewBindings.findChildViewById(rootView, id);
      if (ivExitApp == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The given root must be a FrameLayout, or the cast throws ClassCastException.
      return new RetainDialogBinding((FrameLayout) rootView, btnFreeExperience, dialogContent,
          dialogTitle, ivClose, ivExitApp, viewBg);
    }
    // The message carries the package:type/entry name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
