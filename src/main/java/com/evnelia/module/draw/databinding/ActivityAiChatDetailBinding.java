/*
 * Holds typed references to the views of the activity_ai_chat_detail layout: a RecyclerView, an
 * EditText, an ImageView, a LinearLayout and a TitleView under a ConstraintLayout root. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks up each child by ID in
 * a fixed order, then either builds the binding or throws, naming the first ID it could not find.
 * The fields are final and set once in the private constructor.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.common.widget.TitleView;
import com.evnelia.module.draw.R;

public final class ActivityAiChatDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView aiDetailChatList;

  @NonNull
  public final EditText aiEditInput;

  @NonNull
  public final ImageView aiSendButton;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final TitleView titleView;

  private ActivityAiChatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView aiDetailChatList, @NonNull EditText aiEditInput,
      @NonNull ImageView aiSendButton, @NonNull LinearLayout layBottom,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.aiDetailChatList = aiDetailChatList;
    this.aiEditInput = aiEditInput;
    this.aiSendButton = aiSendButton;
    this.layBottom = layBottom;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityAiChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from any
    // parent.
    return ActivityAiChatDetailBinding.inflate(inflater, null, false);
  }

  /*
   * Inflates a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ActivityAiChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout's own
    // root rather than the parent, and any attaching is done by hand below. Passing attachToParent
    // as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ai_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityAiChatDetailBinding.bind(root);
  }

  /*
   * Binds the given {@code View} to a new {@link ActivityAiChatDetailBinding}.
   */
  @NonNull
  public static ActivityAiChatDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the first
    // absent view's ID. The checks run in the order aiDetailChatList, aiEditInput, aiSendButton,
    // layBottom, titleView.
    missingId: {
      id = R.id.aiDetailChatList;
      RecyclerView aiDetailChatList = ViewBindings.findChildViewById(rootView, id);
      if (aiDetailChatList == null) {
        break missingId;
      }

      id = R.id.aiEditInput;
      EditText aiEditInput = ViewBindings.findChildViewById(rootView, id);
      if (aiEditInput == null) {
        break missingId;
      }

      id = R.id.aiSendButton;
      ImageView aiSendButton = ViewBindings.findChildViewById(rootView, id);
      if (aiSendButton == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityAiChatDetailBinding((ConstraintLayout) rootView, aiDetailChatList,
          aiEditInput, aiSendButton, layBottom, titleView);
    }
    // Turns the int ID into its resource name for the exception message; if layBottom is absent,
    // the name ends in id/layBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
