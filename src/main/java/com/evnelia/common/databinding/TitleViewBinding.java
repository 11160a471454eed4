/*
 * Binds the title bar layout to typed fields. inflate builds the view tree from
 * R.layout.title_view and hands it to bind, which finds six child views by id and stops with an
 * exception naming the first id it cannot find. The root FrameLayout is stored twice, as rootView
 * for getRoot and as flRoot, so those two fields hold the same object. Bindings are only created
 * through bind, and all fields are final, so the references never change afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a looked-up child: bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTitleAction;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivTitleLogo;

  @NonNull
  public final LinearLayoutCompat llTitleContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleActionText;

  private TitleViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTitleAction, @NonNull ImageView ivTitleBack,
      @NonNull ImageView ivTitleLogo, @NonNull LinearLayoutCompat llTitleContainer,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleActionText) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivTitleAction = ivTitleAction;
    this.ivTitleBack = ivTitleBack;
    this.ivTitleLogo = ivTitleLogo;
    this.llTitleContainer = llTitleContainer;
    this.tvTitle = tvTitle;
    this.tvTitleActionText = tvTitleActionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The add below happens only on request, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root must be a FrameLayout, or this cast throws ClassCastException before any child is
      // checked.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_title_action;
      ImageView ivTitleAction = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleAction == null) {
        break missingId;
      }

      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_title_logo;
      ImageView ivTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLogo == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayoutCompat llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_action_text;
      TextView tvTitleActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleActionText == null) {
        break missingId;
      }

      return new TitleViewBinding((FrameLayout) rootView, flRoot, ivTitleAction, ivTitleBack,
          ivTitleLogo, llTitleContainer, tvTitle, tvTitleActionText);
    }
    // id still holds the last id tried. If iv_title_action is present and iv_title_back is absent,
    // the message names iv_title_back, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
