/*
 * Inflates mine_feed_back_activity, or wraps a copy that is already inflated, finds seven views by
 * id and keeps them with the LinearLayout root in final fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every field of a binding is
 * non-null. Lookups stop at the first view not found, and bind then throws a NullPointerException
 * that names it.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

/**
 * Binding for mine_feed_back_activity, the feedback form: the text, its counter, the picture grid, the contact field and the submit button.
 */
public final class MineFeedBackActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText editInfo;

  @NonNull
  public final EditText editReason;

  @NonNull
  public final RecyclerView gv;

  @NonNull
  public final ImageView imgFeedbackBack;

  @NonNull
  public final TextView tvFeedbackMenu;

  @NonNull
  public final TextView tvNums;

  private MineFeedBackActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit, @NonNull EditText editInfo, @NonNull EditText editReason, @NonNull RecyclerView gv, @NonNull ImageView imgFeedbackBack, @NonNull TextView tvFeedbackMenu, @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editInfo = editInfo;
    this.editReason = editReason;
    this.gv = gv;
    this.imgFeedbackBack = imgFeedbackBack;
    this.tvFeedbackMenu = tvFeedbackMenu;
    this.tvNums = tvNums;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers reach LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so a
    // caller that adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_feed_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedBackActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // id is set before each lookup, so at the throw it holds the id that failed. With btn_submit
    // through gv found and img_feedback_back missing, the message names img_feedback_back.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_info;
      EditText editInfo = ViewBindings.findChildViewById(rootView, id);
      if (editInfo == null) {
        break missingId;
      }

      id = R.id.edit_reason;
      EditText editReason = ViewBindings.findChildViewById(rootView, id);
      if (editReason == null) {
        break missingId;
      }

      id = R.id.gv;
      // A view with this id but a type other than RecyclerView throws a ClassCastException at this
      // assignment and never reaches the null check.
      RecyclerView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.img_feedback_back;
      ImageView imgFeedbackBack = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedbackBack == null) {
        break missingId;
      }

      id = R.id.tv_feedback_menu;
      TextView tvFeedbackMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackMenu == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      return new MineFeedBackActivityBinding((LinearLayout) rootView, btnSubmit, editInfo, editReason, gv, imgFeedbackBack, tvFeedbackMenu, tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
