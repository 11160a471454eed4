/*
 * Maps the mine_tab_fragment layout onto typed references to six of its views plus the
 * ConstraintLayout root. inflate builds the view tree and calls bind. bind looks each id up under
 * the root in a fixed order and either constructs the binding or throws, naming the first absent
 * id. Instances only keep the references they were built with and expose them as final fields.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.TitleView;
import com.evnelia.module.mine.R;
import com.xn.loading.LoadingView;

public final class MineTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LoadingView mLoadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleView title;

  @NonNull
  public final View viewMineTitleBg;

  private MineTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull LoadingView mLoadingView,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TitleView title, @NonNull View viewMineTitleBg) {
    this.rootView = rootView;
    this.content = content;
    this.mLoadingView = mLoadingView;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.viewMineTitleBg = viewMineTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens in the next step, and
    // only there does a null parent fail, with a NullPointerException from addView.
    View root = inflater.inflate(R.layout.mine_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTabFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.content;
      // content is a ConstraintLayout distinct from the root. ViewBindings.findChildViewById
      // searches only beneath rootView, so it never returns the root itself for R.id.content.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewMineTitleBg;
      // Declared as a plain View, so any widget carrying this id satisfies the lookup. The earlier
      // lookups assign to narrower types, and a view of the wrong class there fails with
      // ClassCastException instead of the missing-view message.
      View viewMineTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMineTitleBg == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new MineTabFragmentBinding((ConstraintLayout) rootView, content, mLoadingView, rvList,
          swipeRefreshLayout, title, viewMineTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
