/*
 * Wraps the customer-service screen layout without data binding. inflate builds the view tree from
 * R.layout.activity_customer_service, and bind looks up each required child by id, failing on the
 * first one it cannot find. The resulting object holds final references to the root FrameLayout
 * and sixteen view fields, one of which is the root itself. Callers can then reach the message
 * RecyclerView, text input, emoji picker and toolbar without repeated findViewById calls. Nothing
 * changes after construction.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.nim.login.chatroom.emoji.EmoticonPickerView;
import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final ImageView ivImgMsg;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final AppBarLayout roomAppbarLayout;

  @NonNull
  public final FrameLayout sendLayout;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCustomerServiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonSendMessage, @NonNull EditText editTextMessage,
      @NonNull ImageView emojiButton, @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull ImageView ivImgMsg, @NonNull FrameLayout layoutPlayAudio,
      @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull ConstraintLayout normalLayout, @NonNull RecyclerView recyclerMessage,
      @NonNull AppBarLayout roomAppbarLayout, @NonNull FrameLayout sendLayout,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonSendMessage = buttonSendMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.emoticonPickerView = emoticonPickerView;
    this.ivImgMsg = ivImgMsg;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.normalLayout = normalLayout;
    this.recyclerMessage = recyclerMessage;
    this.roomAppbarLayout = roomAppbarLayout;
    this.sendLayout = sendLayout;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, typed more narrowly than View.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first missing view for the error below.
    missingId: {
      id = R.id.buttonSendMessage;
      // ViewBindings.findChildViewById looks below the root and returns null when no view has the
      // id. A view with the id but of another type throws ClassCastException instead of reaching
      // the null check.
      TextView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.iv_img_msg;
      ImageView ivImgMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivImgMsg == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // The list container is the root itself, so it needs no lookup and cannot be missing. The
      // cast requires the layout's root to be a FrameLayout.
      FrameLayout messageActivityListViewContainer = (FrameLayout) rootView;

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.room_appbar_layout;
      AppBarLayout roomAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomAppbarLayout == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The arguments follow the constructor's
      // parameter order, and the root is passed twice.
      return new ActivityCustomerServiceBinding((FrameLayout) rootView, buttonSendMessage,
          editTextMessage, emojiButton, emoticonPickerView, ivImgMsg, layoutPlayAudio,
          messageActivityBottomLayout, messageActivityListViewContainer, normalLayout,
          recyclerMessage, roomAppbarLayout, sendLayout, timerTip, timerTipContainer, toolbar,
          tvTitle);
    }
    // getResourceName returns the full package:type/entry name. A missing emoji_button, for
    // example, yields a message ending in id/emoji_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
