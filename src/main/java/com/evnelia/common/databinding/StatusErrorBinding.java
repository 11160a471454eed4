/*
 * Gives typed access to the status_error layout: a LinearLayoutCompat root with an icon image, a
 * message label, a network-setting label and a retry button. Both inflate overloads route through
 * bind. bind resolves the four ids in order and returns a holder only when all are present,
 * otherwise it throws naming the first missing id. Apart from the network-setting label, the ids
 * match those of StatusEmptyBinding.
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

public final class StatusErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView mErrorIconImg;

  @NonNull
  public final TextView mErrorMsgLabel;

  /**
   * The one view this holder has beyond StatusEmptyBinding. A layout without it fails bind after
   * the icon and message checks pass.
   */
  @NonNull
  public final TextView mNetworkSettingLabel;

  @NonNull
  public final Button mRetryBtn;

  /**
   * Private, so every instance comes from bind with all four views resolved.
   */
  private StatusErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView mErrorIconImg, @NonNull TextView mErrorMsgLabel,
      @NonNull TextView mNetworkSettingLabel, @NonNull Button mRetryBtn) {
    this.rootView = rootView;
    this.mErrorIconImg = mErrorIconImg;
    this.mErrorMsgLabel = mErrorMsgLabel;
    this.mNetworkSettingLabel = mNetworkSettingLabel;
    this.mRetryBtn = mRetryBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the status root rather than the parent, which bind
    // then searches.
    View root = inflater.inflate(R.layout.status_error, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusErrorBinding bind(@NonNull View rootView) {
    // Falls through to the error below with the id of the first missing view.
    int id;
    missingId: {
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

      // Third in order. If only mNetworkSettingLabel and mRetryBtn are missing, the message names
      // mNetworkSettingLabel.
      id = R.id.mNetworkSettingLabel;
      TextView mNetworkSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkSettingLabel == null) {
        break missingId;
      }

      id = R.id.mRetryBtn;
      Button mRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetryBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new StatusErrorBinding((LinearLayoutCompat) rootView, mErrorIconImg, mErrorMsgLabel,
          mNetworkSettingLabel, mRetryBtn);
    }
    // The exception names the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
