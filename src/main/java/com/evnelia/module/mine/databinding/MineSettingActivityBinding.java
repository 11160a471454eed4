/*
 * Turns the mine_setting_activity layout into an object of typed references to its views. The
 * one-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind resolves six child views by id and hands them, with the root, to the
 * private constructor. A finished instance therefore always holds every view, and its fields never
 * change after construction.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.xn.row.ContainerView;

public final class MineSettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ContainerView mContainerView;

  @NonNull
  public final TextView mLogoutAppLabel;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView txtSoure;

  private MineSettingActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
                                     @NonNull ContainerView mContainerView,
                                     @NonNull TextView mLogoutAppLabel,
                                     @NonNull MaterialToolbar mToolbar, @NonNull TextView tvSource,
                                     @NonNull TextView txtSoure) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.mContainerView = mContainerView;
    this.mLogoutAppLabel = mLogoutAppLabel;
    this.mToolbar = mToolbar;
    this.tvSource = tvSource;
    this.txtSoure = txtSoure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached, so
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching is
    // done by hand below. With attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.mine_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineSettingActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.imageView2;
      // Lookups run in this fixed order and stop at the first miss. If imageView2 and
      // mContainerView resolve but mLogoutAppLabel does not, id still holds R.id.mLogoutAppLabel,
      // the message names it, and the last three ids are never searched.
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mContainerView;
      ContainerView mContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mContainerView == null) {
        break missingId;
      }

      id = R.id.mLogoutAppLabel;
      TextView mLogoutAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (mLogoutAppLabel == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      MaterialToolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.txtSoure;
      TextView txtSoure = ViewBindings.findChildViewById(rootView, id);
      if (txtSoure == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root passes the lookups and then fails
      // here with a ClassCastException.
      return new MineSettingActivityBinding((LinearLayout) rootView, imageView2, mContainerView,
          mLogoutAppLabel, mToolbar, tvSource, txtSoure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
