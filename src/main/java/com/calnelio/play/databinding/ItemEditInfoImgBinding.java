/*
 * Binds the item_edit_info_img layout's RadiusImageView and its TextView to typed fields. The
 * inflate overloads create the view tree and delegate to bind. bind looks up item_img, then
 * tv_img_delete, and throws NullPointerException naming the first one not found.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 编辑个人信息 edit_info_image_view
 */
public final class ItemEditInfoImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView itemImg;

  @NonNull
  public final TextView tvImgDelete;

  private ItemEditInfoImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView itemImg, @NonNull TextView tvImgDelete) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tvImgDelete = tvImgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_info_img, parent, false);
    // addView is reached only when attachToParent is true; a null parent in that case throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditInfoImgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    missingId: {
      id = R.id.item_img;
      RadiusImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tv_img_delete;
      TextView tvImgDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvImgDelete == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root, or the cast throws ClassCastException.
      return new ItemEditInfoImgBinding((ConstraintLayout) rootView, itemImg, tvImgDelete);
    }
    // Reached only after a break, so id names the lookup that returned null. For example, it is
    // R.id.tv_img_delete when the image was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
