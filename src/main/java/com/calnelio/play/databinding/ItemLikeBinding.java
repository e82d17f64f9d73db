/*
 * View binding for the item_like layout. bind looks up four required children under a
 * ConstraintLayout root and stores them, together with the root, in final fields. The inflate
 * overloads create the tree first and then call bind. Lookups run in a fixed order and stop at the
 * first absent view, whose resource name goes into the thrown exception. The object holds
 * references only and keeps no dirty state.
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

public final class ItemLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreetImg;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvCancelLike;

  @NonNull
  public final TextView tvUserName;

  private ItemLikeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGreetImg,
      @NonNull ImageView ivUserIcon, @NonNull TextView tvCancelLike,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivGreetImg = ivGreetImg;
    this.ivUserIcon = ivUserIcon;
    this.tvCancelLike = tvCancelLike;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is this layout's root rather than
    // parent, while parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_like, parent, false);
    if (attachToParent) {
      // Adding the view here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break leaves the missing view's id
    // for the message below.
    missingId: {
      id = R.id.iv_greet_img;
      // findChildViewById searches below rootView and returns null when nothing there carries the
      // id.
      ImageView ivGreetImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetImg == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel_like;
      TextView tvCancelLike = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLike == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other root type
      // raises ClassCastException.
      return new ItemLikeBinding((ConstraintLayout) rootView, ivGreetImg, ivUserIcon, tvCancelLike,
          tvUserName);
    }
    // Reached only through a break. For example, if tv_cancel_like is absent, id holds that id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
