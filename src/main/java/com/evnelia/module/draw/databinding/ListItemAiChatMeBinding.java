/*
 * Binds the list_item_ai_chat_me layout, whose LinearLayout root holds an AI side and a user side.
 * Each side has an avatar, a content TextView, a LinearLayout and a loading view. inflate creates
 * the tree, and bind looks up all eight children before building the holder, so one binding always
 * exposes both sides at once. The loading views differ in type: the AI one is a Lottie animation
 * view and the user one a plain ImageView, so only the AI one offers Lottie playback calls.
 */
package com.evnelia.module.draw.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.evnelia.module.draw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListItemAiChatMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView aiAvatar;

  @NonNull
  public final TextView aiContent;

  @NonNull
  public final LinearLayout aiLayout;

  @NonNull
  public final LottieAnimationView aiLoading;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView userLoading;

  /**
   * Receives the eight children in the same order bind looks them up. Swapping two same-typed
   * arguments, such as the avatars or the content views, would still compile but bind the wrong
   * views.
   */
  private ListItemAiChatMeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView aiAvatar, @NonNull TextView aiContent,
      @NonNull LinearLayout aiLayout, @NonNull LottieAnimationView aiLoading,
      @NonNull RoundedImageView userAvatar, @NonNull TextView userContent,
      @NonNull LinearLayout userLayout, @NonNull ImageView userLoading) {
    this.rootView = rootView;
    this.aiAvatar = aiAvatar;
    this.aiContent = aiContent;
    this.aiLayout = aiLayout;
    this.aiLoading = aiLoading;
    this.userAvatar = userAvatar;
    this.userContent = userContent;
    this.userLayout = userLayout;
    this.userLoading = userLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAiChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAiChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root; attaching here with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.list_item_ai_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAiChatMeBinding bind(@NonNull View rootView) {
    int id;
    // Eight checks run from aiAvatar to userLoading. A break carries the current id out, so the
    // exception reports the first missing child and skips the rest.
    missingId: {
      id = R.id.aiAvatar;
      RoundedImageView aiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (aiAvatar == null) {
        break missingId;
      }

      id = R.id.aiContent;
      TextView aiContent = ViewBindings.findChildViewById(rootView, id);
      if (aiContent == null) {
        break missingId;
      }

      id = R.id.aiLayout;
      LinearLayout aiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.aiLoading;
      LottieAnimationView aiLoading = ViewBindings.findChildViewById(rootView, id);
      if (aiLoading == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userContent;
      TextView userContent = ViewBindings.findChildViewById(rootView, id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userLoading;
      ImageView userLoading = ViewBindings.findChildViewById(rootView, id);
      if (userLoading == null) {
        break missingId;
      }

      return new ListItemAiChatMeBinding((LinearLayout) rootView, aiAvatar, aiContent, aiLayout,
          aiLoading, userAvatar, userContent, userLayout, userLoading);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message is
    // readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
