/*
 * Inflates mine_feed_back_list_item, or wraps a copy that is already inflated, finds an ImageView
 * and a TextView by id and keeps them with the LinearLayout root. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor. A missing view makes bind throw.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

/**
 * Binding for mine_feed_back_list_item, one feedback thread row with its unread dot.
 */
public final class MineFeedBackListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeedbackPointer;

  @NonNull
  public final TextView tvFeedbackContent;

  private MineFeedBackListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeedbackPointer, @NonNull TextView tvFeedbackContent) {
    this.rootView = rootView;
    this.ivFeedbackPointer = ivFeedbackPointer;
    this.tvFeedbackContent = tvFeedbackContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedBackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedBackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_feed_back_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedBackListItemBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // If ivFeedbackPointer is missing, tvFeedbackContent is never looked up, and the message names
    // ivFeedbackPointer even when both are absent.
    missingId: {
      id = R.id.ivFeedbackPointer;
      // A view with this id that is not an ImageView throws a ClassCastException at this
      // assignment, before the null check.
      ImageView ivFeedbackPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackPointer == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContent;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      return new MineFeedBackListItemBinding((LinearLayout) rootView, ivFeedbackPointer, tvFeedbackContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
