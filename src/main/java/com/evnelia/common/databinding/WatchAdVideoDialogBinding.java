/*
 * Binds the watch-ad-video dialog layout, whose FrameLayout root holds nine required children: two
 * ConstraintLayouts, three TextViews, three ImageViews and one plain View. inflate builds the tree
 * from R.layout.watch_ad_video_dialog and passes it to bind. bind checks the children one by one
 * in field order and stops at the first absent id. Each found view is assigned to its field type,
 * so a view of the wrong class under a known id fails with ClassCastException rather than the
 * missing-view error.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class WatchAdVideoDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as ConstraintLayout, so the layout must declare this id on a ConstraintLayout or
   * subclass.
   */
  @NonNull
  public final ConstraintLayout btnFreeExperience;

  /**
   * Same type rule as btnFreeExperience: a non-ConstraintLayout under this id fails in bind.
   */
  @NonNull
  public final ConstraintLayout btnUnlockVip;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUnlockVip;

  @NonNull
  public final ImageView ivWatchVideo;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Typed as plain View, so no cast can fail for this id.
   */
  @NonNull
  public final View viewBg;

  private WatchAdVideoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnFreeExperience, @NonNull ConstraintLayout btnUnlockVip,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivUnlockVip, @NonNull ImageView ivWatchVideo,
      @NonNull TextView tvWatchVideo, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnFreeExperience = btnFreeExperience;
    this.btnUnlockVip = btnUnlockVip;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.ivUnlockVip = ivUnlockVip;
    this.ivWatchVideo = ivWatchVideo;
    this.tvWatchVideo = tvWatchVideo;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchAdVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchAdVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that adding to the parent stays under attachToParent. That
    // path calls parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.watch_ad_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchAdVideoDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order. If dialog_content and ivClose are both absent, the message
      // names dialog_content, the earlier of the two.
      id = R.id.btnFreeExperience;
      ConstraintLayout btnFreeExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeExperience == null) {
        break missingId;
      }

      id = R.id.btnUnlockVip;
      ConstraintLayout btnUnlockVip = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockVip == null) {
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

      id = R.id.ivUnlockVip;
      ImageView ivUnlockVip = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockVip == null) {
        break missingId;
      }

      id = R.id.ivWatchVideo;
      ImageView ivWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast happens only here, after every child lookup succeeds, so a missing child is
      // reported before a wrong root type.
      return new WatchAdVideoDialogBinding((FrameLayout) rootView, btnFreeExperience, btnUnlockVip,
          dialogContent, dialogTitle, ivClose, ivUnlockVip, ivWatchVideo, tvWatchVideo, viewBg);
    }
    // getResourceName gives the full package:type/name form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
