/*
 * Wraps the draw_create_main_activity layout in a holder that exposes its ConstraintLayout root
 * and the TextView with id draw_textview. Both inflate methods build the view tree and hand it to
 * bind. bind looks up the TextView and throws if it is absent, so every instance holds both views
 * non-null.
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

public final class DrawCreateMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView drawTextview;

  private DrawCreateMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView drawTextview) {
    this.rootView = rootView;
    this.drawTextview = drawTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawCreateMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawCreateMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters, and attaching
    // happens separately below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.draw_create_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawCreateMainActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so on failure id still holds R.id.draw_textview and the error
      // message names that resource.
      id = R.id.draw_textview;
      TextView drawTextview = ViewBindings.findChildViewById(rootView, id);
      if (drawTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DrawCreateMainActivityBinding((ConstraintLayout) rootView, drawTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
