/*
 * Holds typed references to the views of the activity_ai_chat_list layout: a LoadingView, a
 * RecyclerView and a TitleView under a ConstraintLayout root. inflate always hands the inflated
 * root to bind. bind resolves the three children by ID and throws a NullPointerException naming
 * the first one it cannot find. A binding is fixed to the hierarchy it was built from.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.TitleView;
import com.evnelia.module.draw.R;
import com.xn.loading.LoadingView;

public final class ActivityAiChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingView mLoadingView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TitleView titleView;

  private ActivityAiChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView mLoadingView, @NonNull RecyclerView rvChat,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.rvChat = rvChat;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityAiChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityAiChatListBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityAiChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. The parent, when given, only
    // shapes the root's layout params, and addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.activity_ai_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAiChatListBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link ActivityAiChatListBinding}.
   */
  @NonNull
  public static ActivityAiChatListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view. If both
    // rvChat and titleView are absent, only rvChat is reported, because it is checked first.
    missingId: {
      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID; a non-ConstraintLayout root raises
      // ClassCastException here.
      return new ActivityAiChatListBinding((ConstraintLayout) rootView, mLoadingView, rvChat,
          titleView);
    }
    // getResourceName gives a package:type/entry string, so a missing mLoadingView yields a
    // message ending in id/mLoadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
