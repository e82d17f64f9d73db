/*
 * Holds typed references into the item_mine_image layout: a ConstraintLayout root and one
 * AppCompatImageView. Both inflate overloads end in bind, which finds the child by ID and builds
 * the holder, so every instance has non-null fields. A layout that lacks the view makes bind throw
 * instead.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMineImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  private ItemMineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root later and its XML
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the row itself, which bind needs as its root;
    // attachToParent true then adds it here, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_mine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item;
      AppCompatImageView ivItem = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      return new ItemMineImageBinding((ConstraintLayout) rootView, ivItem);
    }
    // Reached only through the break. At that point id still holds the ID whose lookup failed, so
    // the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
