/*
 * Binds the draw_make_item_tab layout and exposes its ConstraintLayout root, a plain View
 * tabSelected and the TextView tvTab. inflate creates the tree and passes it to bind. bind
 * resolves tabSelected before tvTab and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;

public final class DrawMakeItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View tabSelected;

  @NonNull
  public final TextView tvTab;

  private DrawMakeItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull View tabSelected,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.tabSelected = tabSelected;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawMakeItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawMakeItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The root is added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.draw_make_item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawMakeItemTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both views are missing, the message names tabSelected, because the block exits at its
      // lookup before tvTab is tried.
      id = R.id.tabSelected;
      View tabSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabSelected == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DrawMakeItemTabBinding((ConstraintLayout) rootView, tabSelected, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
