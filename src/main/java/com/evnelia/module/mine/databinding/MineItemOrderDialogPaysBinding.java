/*
 * Binds a layout whose root is a single TextView: bind casts the root and uses the same object
 * both as getRoot's result and as tvPays. No child lookup takes place, so binding fails only on a
 * null root or a root of another type.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evnelia.module.mine.R;

public final class MineItemOrderDialogPaysBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPays;

  private MineItemOrderDialogPaysBinding(@NonNull TextView rootView, @NonNull TextView tvPays) {
    this.rootView = rootView;
    this.tvPays = tvPays;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemOrderDialogPaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemOrderDialogPaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_item_order_dialog_pays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemOrderDialogPaysBinding bind(@NonNull View rootView) {
    // The annotation is not enforced, so null is checked here and reported with the parameter name
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView; tvPays and rootView then
    // refer to the same view.
    TextView tvPays = (TextView) rootView;

    return new MineItemOrderDialogPaysBinding((TextView) rootView, tvPays);
  }
}
