/*
 * Inflates mine_feed_back_detail_activity, or wraps a copy that is already inflated, finds a
 * TextView and a RecyclerView by id and keeps them with the LinearLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so a binding
 * either has every field set or is never made.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

/**
 * Binding for mine_feed_back_detail_activity, a feedback thread. It has no toolbar of its own: ToolbarHelper wraps the root in one.
 */
public final class MineFeedBackDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoOnFeedback;

  @NonNull
  public final RecyclerView recyclerFeedbackList;

  private MineFeedBackDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGoOnFeedback, @NonNull RecyclerView recyclerFeedbackList) {
    this.rootView = rootView;
    this.btnGoOnFeedback = btnGoOnFeedback;
    this.recyclerFeedbackList = recyclerFeedbackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedBackDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedBackDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_feed_back_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedBackDetailActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // With btnGoOnFeedback found and recyclerFeedbackList missing, id is already
    // R.id.recyclerFeedbackList at the break, so the message names that id.
    missingId: {
      id = R.id.btnGoOnFeedback;
      TextView btnGoOnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnGoOnFeedback == null) {
        break missingId;
      }

      id = R.id.recyclerFeedbackList;
      RecyclerView recyclerFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackList == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails with a
      // ClassCastException only after both children were found.
      return new MineFeedBackDetailActivityBinding((LinearLayout) rootView, btnGoOnFeedback, recyclerFeedbackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
