/*
 * Binds the views of the item_dynamic_msg layout (a RadiusImageView, the user icon, three text
 * views and a divider) to typed final fields. The inflate overloads build the view tree from
 * R.layout.item_dynamic_msg and pass its root to bind. bind looks up every child by id and fails
 * at once if any is absent. After construction an instance only holds these references, and
 * callers read the public fields to fill the row.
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

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 动态评论消息item
 */
public final class ItemDynamicMsgBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot so the ViewBinding contract hands it back typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivDynamicImg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewLine;

  private ItemDynamicMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivDynamicImg, @NonNull ImageView ivUserIcon,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentTime,
      @NonNull TextView tvUserName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDynamicImg = ivDynamicImg;
    this.ivUserIcon = ivUserIcon;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching happens below only when asked, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMsgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.iv_dynamic_img;
      // Lookups run in this fixed order and stop at the first view that is missing.
      RadiusImageView ivDynamicImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicImg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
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

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemDynamicMsgBinding((ConstraintLayout) rootView, ivDynamicImg, ivUserIcon,
          tvCommentContent, tvCommentTime, tvUserName, viewLine);
    }
    // getResourceName turns the id into its full resource name, so the message names the missing
    // view. For example, if only iv_user_icon returned null, its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
