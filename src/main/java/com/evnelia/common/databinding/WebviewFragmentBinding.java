/*
 * Binds the web-view fragment layout: a LinearLayout root holding a LoadingView, a ProgressBar and
 * a WebView. inflate builds the tree from R.layout.webview_fragment, and bind finds the three
 * children by id, throwing with the resource name of the first absent id. The root itself is cast
 * into both rootView and webFragmentRoot rather than looked up.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;
import com.xn.loading.LoadingView;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from com.xn.loading. The view under this id must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final LoadingView mLoadingView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final LinearLayout webFragmentRoot;

  private WebviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull LoadingView mLoadingView,
      @NonNull ProgressBar mProgressBar, @NonNull WebView mWebView,
      @NonNull LinearLayout webFragmentRoot) {
    this.rootView = rootView;
    this.mLoadingView = mLoadingView;
    this.mProgressBar = mProgressBar;
    this.mWebView = mWebView;
    this.webFragmentRoot = webFragmentRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mLoadingView;
      LoadingView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // Cast after the child lookups, so a missing child is reported before a root that is not a
      // LinearLayout would fail here.
      LinearLayout webFragmentRoot = (LinearLayout) rootView;

      return new WebviewFragmentBinding((LinearLayout) rootView, mLoadingView, mProgressBar,
          mWebView, webFragmentRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
