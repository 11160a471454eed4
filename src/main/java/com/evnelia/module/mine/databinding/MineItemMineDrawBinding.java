/*
 * Binds a drawing list item: inflate builds R.layout.mine_item_mine_draw and hands its root to
 * bind, which resolves a rounded image plus state, author and title text views by id. The result
 * keeps the ConstraintLayout root and the four children as public final fields, so callers set
 * content through them without further lookups. Inflating and binding are split so a view made
 * elsewhere can be bound on its own.
 */
package com.evnelia.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MineItemMineDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivDraw;

  @NonNull
  public final TextView statesLabel;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTitle;

  private MineItemMineDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivDraw, @NonNull TextView statesLabel, @NonNull TextView tvAuthor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDraw = ivDraw;
    this.statesLabel = statesLabel;
    this.tvAuthor = tvAuthor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMineDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMineDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach set to false, so the root takes layout params suited
    // to the parent while addView below does the attaching. A true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_item_mine_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMineDrawBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_draw;
      // findChildViewById returns the generic view type it is assigned to, so a view with this id
      // that is not a RoundedImageView fails with ClassCastException rather than null.
      RoundedImageView ivDraw = ViewBindings.findChildViewById(rootView, id);
      if (ivDraw == null) {
        break missingId;
      }

      id = R.id.statesLabel;
      TextView statesLabel = ViewBindings.findChildViewById(rootView, id);
      if (statesLabel == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new MineItemMineDrawBinding((ConstraintLayout) rootView, ivDraw, statesLabel, tvAuthor,
          tvTitle);
    }
    // id holds the last id tried, for example tv_author when the image and state label were found
    // but the author text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
