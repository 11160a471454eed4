/*
 * Binds the dialog_discount layout to twenty typed child fields plus its LinearLayout root. The
 * two inflate overloads create the view tree and pass it to bind, which looks up each child by id
 * in a fixed sequence and stops at the first absent one with a NullPointerException naming the
 * resource. Only when all twenty are found is the root cast and the private constructor called, so
 * every field of a returned binding is non-null and final.
 */
package com.syteria.aidraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetia.aidraw.R;

public final class DialogDiscountBinding implements ViewBinding {
  /**
   * The inflated root; kept private and exposed only through getRoot, unlike the child fields,
   * which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout buttonDiscountOne;

  @NonNull
  public final ConstraintLayout buttonDiscountTwo;

  @NonNull
  public final ImageView ivDiscountWxSelect;

  @NonNull
  public final ImageView ivDiscountZfbSelect;

  @NonNull
  public final LinearLayout layDiscountWx;

  @NonNull
  public final LinearLayout layDiscountZfb;

  @NonNull
  public final TextView tvDiscountButtonOne;

  @NonNull
  public final TextView tvDiscountLessOne;

  @NonNull
  public final TextView tvDiscountLessTwo;

  @NonNull
  public final TextView tvDiscountPriceOldOne;

  @NonNull
  public final TextView tvDiscountPriceOldTwo;

  @NonNull
  public final TextView tvDiscountPriceOne;

  @NonNull
  public final TextView tvDiscountPriceTwo;

  @NonNull
  public final TextView tvDiscountT1;

  @NonNull
  public final TextView tvDiscountT2;

  @NonNull
  public final TextView tvDiscountT3;

  @NonNull
  public final TextView tvDiscountT4;

  @NonNull
  public final TextView tvDiscountT5;

  @NonNull
  public final TextView tvDiscountT6;

  @NonNull
  public final ImageView viewDiscountClose;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private DialogDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonDiscountOne, @NonNull ConstraintLayout buttonDiscountTwo,
      @NonNull ImageView ivDiscountWxSelect, @NonNull ImageView ivDiscountZfbSelect,
      @NonNull LinearLayout layDiscountWx, @NonNull LinearLayout layDiscountZfb,
      @NonNull TextView tvDiscountButtonOne, @NonNull TextView tvDiscountLessOne,
      @NonNull TextView tvDiscountLessTwo, @NonNull TextView tvDiscountPriceOldOne,
      @NonNull TextView tvDiscountPriceOldTwo, @NonNull TextView tvDiscountPriceOne,
      @NonNull TextView tvDiscountPriceTwo, @NonNull TextView tvDiscountT1,
      @NonNull TextView tvDiscountT2, @NonNull TextView tvDiscountT3,
      @NonNull TextView tvDiscountT4, @NonNull TextView tvDiscountT5,
      @NonNull TextView tvDiscountT6, @NonNull ImageView viewDiscountClose) {
    this.rootView = rootView;
    this.buttonDiscountOne = buttonDiscountOne;
    this.buttonDiscountTwo = buttonDiscountTwo;
    this.ivDiscountWxSelect = ivDiscountWxSelect;
    this.ivDiscountZfbSelect = ivDiscountZfbSelect;
    this.layDiscountWx = layDiscountWx;
    this.layDiscountZfb = layDiscountZfb;
    this.tvDiscountButtonOne = tvDiscountButtonOne;
    this.tvDiscountLessOne = tvDiscountLessOne;
    this.tvDiscountLessTwo = tvDiscountLessTwo;
    this.tvDiscountPriceOldOne = tvDiscountPriceOldOne;
    this.tvDiscountPriceOldTwo = tvDiscountPriceOldTwo;
    this.tvDiscountPriceOne = tvDiscountPriceOne;
    this.tvDiscountPriceTwo = tvDiscountPriceTwo;
    this.tvDiscountT1 = tvDiscountT1;
    this.tvDiscountT2 = tvDiscountT2;
    this.tvDiscountT3 = tvDiscountT3;
    this.tvDiscountT4 = tvDiscountT4;
    this.tvDiscountT5 = tvDiscountT5;
    this.tvDiscountT6 = tvDiscountT6;
    this.viewDiscountClose = viewDiscountClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received; every child field lives beneath it.
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, only supplies
    // layout params. The explicit addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The ids are checked in declaration order; the first one absent from the tree decides the
      // id in the error, even if later ones are absent too.
      id = R.id.buttonDiscountOne;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing matches; its generic result is checked against the declared type on assignment, so
      // a view of another type with this id throws ClassCastException here rather than counting as
      // missing.
      ConstraintLayout buttonDiscountOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscountOne == null) {
        break missingId;
      }

      id = R.id.buttonDiscountTwo;
      ConstraintLayout buttonDiscountTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDiscountTwo == null) {
        break missingId;
      }

      // The paired Wx and Zfb views are looked up separately; each must exist, and there is no
      // fallback when only one of them is present.
      id = R.id.ivDiscountWxSelect;
      ImageView ivDiscountWxSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountWxSelect == null) {
        break missingId;
      }

      id = R.id.ivDiscountZfbSelect;
      ImageView ivDiscountZfbSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscountZfbSelect == null) {
        break missingId;
      }

      id = R.id.layDiscountWx;
      LinearLayout layDiscountWx = ViewBindings.findChildViewById(rootView, id);
      if (layDiscountWx == null) {
        break missingId;
      }

      id = R.id.layDiscountZfb;
      LinearLayout layDiscountZfb = ViewBindings.findChildViewById(rootView, id);
      if (layDiscountZfb == null) {
        break missingId;
      }

      id = R.id.tvDiscountButtonOne;
      TextView tvDiscountButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountButtonOne == null) {
        break missingId;
      }

      id = R.id.tvDiscountLessOne;
      TextView tvDiscountLessOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLessOne == null) {
        break missingId;
      }

      id = R.id.tvDiscountLessTwo;
      TextView tvDiscountLessTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLessTwo == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceOldOne;
      TextView tvDiscountPriceOldOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceOldOne == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceOldTwo;
      TextView tvDiscountPriceOldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceOldTwo == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceOne;
      TextView tvDiscountPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceOne == null) {
        break missingId;
      }

      id = R.id.tvDiscountPriceTwo;
      TextView tvDiscountPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPriceTwo == null) {
        break missingId;
      }

      // Six plain text views follow, T1 through T6, each checked the same way; any one of them
      // missing aborts the whole bind.
      id = R.id.tvDiscountT1;
      TextView tvDiscountT1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT1 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT2;
      TextView tvDiscountT2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT2 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT3;
      TextView tvDiscountT3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT3 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT4;
      TextView tvDiscountT4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT4 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT5;
      TextView tvDiscountT5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT5 == null) {
        break missingId;
      }

      id = R.id.tvDiscountT6;
      TextView tvDiscountT6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountT6 == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every local above is non-null.
      id = R.id.viewDiscountClose;
      ImageView viewDiscountClose = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountClose == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a root of another type is noticed after all
      // twenty lookups pass and throws ClassCastException rather than the missing-view error.
      return new DialogDiscountBinding((LinearLayout) rootView, buttonDiscountOne, buttonDiscountTwo,
          ivDiscountWxSelect, ivDiscountZfbSelect, layDiscountWx, layDiscountZfb, tvDiscountButtonOne,
          tvDiscountLessOne, tvDiscountLessTwo, tvDiscountPriceOldOne, tvDiscountPriceOldTwo,
          tvDiscountPriceOne, tvDiscountPriceTwo, tvDiscountT1, tvDiscountT2, tvDiscountT3,
          tvDiscountT4, tvDiscountT5, tvDiscountT6, viewDiscountClose);
    }
    // Only reached through a break, with id still holding the failed lookup; getResourceName gives
    // the package:type/entry string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of yielding null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
