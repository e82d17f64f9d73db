/*
 * Binds the seven child views of the item_im layout under a ConstraintLayout root. The views are a
 * user icon, five text fields and a plain divider View. Either inflate method hands the inflated
 * root to bind, which searches for each child by ID in a fixed order and returns an object only
 * when every one is present; otherwise it throws, naming the first ID it could not find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemImBinding implements ViewBinding {
  /**
   * Available through getRoot(). bind's cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvIntimateNum;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * A plain View, since bind only needs a view with this ID, of any type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind once every lookup has passed.
   */
  private ItemImBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvIntimateNum, @NonNull TextView tvLastMessage,
      @NonNull TextView tvLastTime, @NonNull TextView tvMsgNum, @NonNull TextView tvUserName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivUserIcon = ivUserIcon;
    this.tvIntimateNum = tvIntimateNum;
    this.tvLastMessage = tvLastMessage;
    this.tvLastTime = tvLastTime;
    this.tvMsgNum = tvMsgNum;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the layout params. A true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // A failed lookup leaves this block with id naming the missing view.
    missingId: {
      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // Checked second, so if both tv_intimate_num and view_line are absent, the error names
      // tv_intimate_num.
      id = R.id.tv_intimate_num;
      TextView tvIntimateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimateNum == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ItemImBinding((ConstraintLayout) rootView, ivUserIcon, tvIntimateNum, tvLastMessage,
          tvLastTime, tvMsgNum, tvUserName, viewLine);
    }
    // The message uses the full resource name of the first missing ID, for example one ending in
    // id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
