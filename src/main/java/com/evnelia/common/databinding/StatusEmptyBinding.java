/*
 * Gives typed access to the status_empty layout: a LinearLayoutCompat root holding an icon image,
 * a message label and a retry button. Callers either inflate it or wrap an existing root with
 * bind. bind checks the three ids in order and throws naming the first missing one. Its ids match
 * three of the four that StatusErrorBinding requires.
 */
package com.evnelia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.R;

public final class StatusEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mErrorIconImg;

  @NonNull
  public final TextView mErrorMsgLabel;

  @NonNull
  public final Button mRetryBtn;

  /**
   * Private; bind is the only caller, and it calls only after all three views are found.
   */
  private StatusEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView mErrorIconImg, @NonNull TextView mErrorMsgLabel,
      @NonNull Button mRetryBtn) {
    this.rootView = rootView;
    this.mErrorIconImg = mErrorIconImg;
    this.mErrorMsgLabel = mErrorMsgLabel;
    this.mRetryBtn = mRetryBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root and bind searches the
    // right tree.
    View root = inflater.inflate(R.layout.status_empty, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusEmptyBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked first. If both the icon and the retry button are missing, the error
      // names mErrorIconImg.
      id = R.id.mErrorIconImg;
      ImageView mErrorIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mErrorIconImg == null) {
        break missingId;
      }

      id = R.id.mErrorMsgLabel;
      TextView mErrorMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (mErrorMsgLabel == null) {
        break missingId;
      }

      id = R.id.mRetryBtn;
      Button mRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetryBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new StatusEmptyBinding((LinearLayoutCompat) rootView, mErrorIconImg, mErrorMsgLabel,
          mRetryBtn);
    }
    // getResourceName yields package:type/entry for the failed id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
