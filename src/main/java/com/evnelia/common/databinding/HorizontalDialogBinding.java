/*
 * Gives typed access to the views of the horizontal_dialog layout: a FrameLayout root with cancel
 * and confirm buttons, title and content text views and a guideline. Both inflate overloads end in
 * bind, and a root inflated elsewhere can also be passed to bind directly. bind looks up all five
 * children by id in field order. It builds the holder only when every lookup succeeds and
 * otherwise throws, so no field of a returned instance is null.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class HorizontalDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as FrameLayout instead of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  /**
   * Private, so instances come only from bind, and only after all five views were found.
   */
  private HorizontalDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the
    // parent, and bind would then search the wrong root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.horizontal_dialog, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDialogBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new HorizontalDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          dialogContent, dialogTitle, guideline);
    }
    // getResourceName gives the package:type/entry form. For example, if btn_cancel is found and
    // btn_confirm is not, the message names btn_confirm, because the checks stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
