/*
 * View binding for the item_mine layout, a RelativeLayout row with a title icon and title text,
 * right-side text, a red dot with a count, and a divider line. bind looks up six children in turn
 * and throws with the first missing id. It treats the root itself as rlRoot instead of searching
 * for it. The inflate overloads create the tree, optionally add it to a parent and then delegate
 * to bind.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final ImageView ivTitle;

  /**
   * This is the same object as rootView, because bind assigns the root to it directly.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivRedDot, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvRedCount, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivTitle = ivTitle;
    this.rlRoot = rlRoot;
    this.tvRedCount = tvRedCount;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false keeps root as this layout's own root, and attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception can name whichever view is missing.
    missingId: {
      id = R.id.iv_red_dot;
      AppCompatImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // findChildViewById looks only below rootView, so the root is cast rather than searched. It
      // can never reach the missing-id path, but the cast fails if the root is not a
      // RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and rlRoot are passed in as the same instance.
      return new ItemMineBinding((RelativeLayout) rootView, ivRedDot, ivTitle, rlRoot, tvRedCount,
          tvRight, tvTitle, viewLine);
    }
    // For example, if view_line is absent, the message gives view_line's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
