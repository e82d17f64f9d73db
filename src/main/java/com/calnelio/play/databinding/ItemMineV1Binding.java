/*
 * Holds typed references into the item_mine_v1 layout, a RelativeLayout row with a red-dot image,
 * a title image, two text views and a divider view. The inflate overloads create the view tree and
 * then call bind. bind resolves each child by ID in a fixed order and returns the holder only when
 * all five are found. rlRoot is not looked up: it is the root view itself, so rlRoot and getRoot
 * refer to the same object.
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

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineV1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRedDot;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemMineV1Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivRedDot,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout rlRoot, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivTitle = ivTitle;
    this.rlRoot = rlRoot;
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
  public static ItemMineV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row without a parent, so it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than parent, which is what bind
    // needs as its root.
    View root = inflater.inflate(R.layout.item_mine_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineV1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if iv_title is absent, iv_red_dot was already found and the
    // exception names iv_title.
    missingId: {
      id = R.id.iv_red_dot;
      AppCompatImageView ivRedDot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Not searched for: the root is cast directly, and that cast fails if the layout's root is
      // not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMineV1Binding((RelativeLayout) rootView, ivRedDot, ivTitle, rlRoot, tvRight,
          tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
