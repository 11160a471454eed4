/*
 * Binds the layout with the long resource name below to a binding holding its LinearLayout root
 * and a single TextView, tvText; bind fails with a NullPointerException naming tv_text when that
 * child is absent.
 */
package com.syteria.aidraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetia.aidraw.R;

public final class MatrixdreamComQuadetiaAidrawUiMatrixdreamAkubyqc68ActivityCpwtnc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MatrixdreamComQuadetiaAidrawUiMatrixdreamAkubyqc68ActivityCpwtnc2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatrixdreamComQuadetiaAidrawUiMatrixdreamAkubyqc68ActivityCpwtnc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatrixdreamComQuadetiaAidrawUiMatrixdreamAkubyqc68ActivityCpwtnc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens in the next step when
    // requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.matrixdream_com_quadetia_aidraw_ui_matrixdream_akubyqc68_activity_cpwtnc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatrixdreamComQuadetiaAidrawUiMatrixdreamAkubyqc68ActivityCpwtnc2Binding bind(
      @NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The id is tv_text while the field is tvText; the error message reports the resource name,
      // not the field name.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tv_text is found, so a missing child is
      // reported first.
      return new MatrixdreamComQuadetiaAidrawUiMatrixdreamAkubyqc68ActivityCpwtnc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
