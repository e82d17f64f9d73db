/*
 * Binds the item_gift layout's three image views and two text views to typed fields. Both inflate
 * overloads build the tree from R.layout.item_gift and pass its root to bind. bind resolves
 * iv_diamond, iv_gift_img, iv_gift_tag, tv_gift_amount and tv_gift_name in that order. The first
 * id not found stops the lookups and is named in a NullPointerException, and the field references
 * stay final once the private constructor sets them.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final ImageView ivGiftTag;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvGiftName;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivGiftImg, @NonNull ImageView ivGiftTag, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivGiftImg = ivGiftImg;
    this.ivGiftTag = ivGiftTag;
    this.tvGiftAmount = tvGiftAmount;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so layout params still come from parent while the view stays
    // detached. It is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_gift_tag;
      ImageView ivGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_amount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ItemGiftBinding((ConstraintLayout) rootView, ivDiamond, ivGiftImg, ivGiftTag,
          tvGiftAmount, tvGiftName);
    }
    // For example, if iv_diamond and iv_gift_img are found but iv_gift_tag is not, id is
    // R.id.iv_gift_tag and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
