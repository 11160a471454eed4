/*
 * Binds the item_list_ai_chat layout. inflate builds the view tree, and bind resolves four
 * required children (an avatar image, an image view and two text views). It then stores them with
 * the ConstraintLayout root in public final fields, so content can be set through the fields
 * without repeated lookups.
 */
package com.evnelia.module.draw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnelia.module.draw.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemListAiChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAiAvatar;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final TextView tvAiDesc;

  @NonNull
  public final TextView tvAiName;

  /**
   * Only bind calls this, after checking each view, so every field is non-null once construction
   * finishes.
   */
  private ItemListAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAiAvatar, @NonNull AppCompatImageView ivChat,
      @NonNull TextView tvAiDesc, @NonNull TextView tvAiName) {
    this.rootView = rootView;
    this.ivAiAvatar = ivAiAvatar;
    this.ivChat = ivChat;
    this.tvAiDesc = tvAiDesc;
    this.tvAiName = tvAiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually has the same effect as letting the inflater
    // attach it. It also lets bind run on the layout root rather than on the parent, which the
    // inflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_list_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAiChatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ivAiAvatar, ivChat, tvAiDesc, tvAiName. The first null ends the
    // block with id still set to that view's ID, so a missing tvAiDesc is reported even if
    // tvAiName is missing too.
    missingId: {
      id = R.id.ivAiAvatar;
      RoundedImageView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = R.id.ivChat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.tvAiDesc;
      TextView tvAiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDesc == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      return new ItemListAiChatBinding((ConstraintLayout) rootView, ivAiAvatar, ivChat, tvAiDesc,
          tvAiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
