/*
 * Inflates mine_feed_back_detail_item, or wraps a copy that is already inflated, finds a
 * LinearLayout and two TextViews by id and keeps them with the LinearLayout root.
 * MineFeedBackDetailRightItemBinding looks up the same three ids with the same types, so code that
 * fills one item can fill the other field by field. Both inflate overloads end in bind, and bind
 * is the only caller of the private constructor.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

/**
 * Binding for mine_feed_back_detail_item, a reply shown on the left of a feedback thread.
 */
public final class MineFeedBackDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout feedBackImageContainer;

  @NonNull
  public final TextView tvFeedbackContent;

  @NonNull
  public final TextView tvFeedbackTime;

  private MineFeedBackDetailItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout feedBackImageContainer, @NonNull TextView tvFeedbackContent, @NonNull TextView tvFeedbackTime) {
    this.rootView = rootView;
    this.feedBackImageContainer = feedBackImageContainer;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvFeedbackTime = tvFeedbackTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedBackDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedBackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_feed_back_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedBackDetailItemBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // Lookups run in field order, and id is set first. With feed_back_image_container and
    // tvFeedbackContent found but tvFeedbackTime missing, the message names tvFeedbackTime.
    missingId: {
      id = R.id.feed_back_image_container;
      // A view with this id that is not a LinearLayout throws a ClassCastException at this
      // assignment and never reaches the null check.
      LinearLayout feedBackImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedBackImageContainer == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContent;
      TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTime;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      return new MineFeedBackDetailItemBinding((LinearLayout) rootView, feedBackImageContainer, tvFeedbackContent, tvFeedbackTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
