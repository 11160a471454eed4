/*
 * Inflates mine_feed_back_list_activity, or wraps a copy that is already inflated, finds one
 * RecyclerView by id and keeps it with the LinearLayout root. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so recyclerFeedbackList is set in every
 * binding.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;

/**
 * Binding for mine_feed_back_list_activity, the feedback history. It has no toolbar of its own: ToolbarHelper wraps the root in one.
 */
public final class MineFeedBackListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeedbackList;

  private MineFeedBackListActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerFeedbackList) {
    this.rootView = rootView;
    this.recyclerFeedbackList = recyclerFeedbackList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFeedBackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFeedBackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_feed_back_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFeedBackListActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found is named in the exception.
    int id;
    // There is a single lookup, so at the throw id is always R.id.recyclerFeedbackList.
    missingId: {
      id = R.id.recyclerFeedbackList;
      RecyclerView recyclerFeedbackList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFeedbackList == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout, even after the
      // RecyclerView was found.
      return new MineFeedBackListActivityBinding((LinearLayout) rootView, recyclerFeedbackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
