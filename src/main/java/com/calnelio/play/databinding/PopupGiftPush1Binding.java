/*
 * Gives typed access to the popup_gift_push1 layout: a RelativeLayout root holding a LinearLayout
 * back, a user icon ImageView and four TextViews. inflate builds the hierarchy and hands its root
 * to bind. bind checks the six children by id in a fixed order and builds the binding, or throws a
 * NullPointerException naming the first one not found. Unlike PopupCallRechargeBinding, back here
 * is a child found by id, not the root itself.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class PopupGiftPush1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child LinearLayout of the root, found by the back id, so rootView and back are different
   * views.
   */
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final ImageView ivFromUserIcon;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvToName;

  private PopupGiftPush1Binding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back,
      @NonNull ImageView ivFromUserIcon, @NonNull TextView tvFormName,
      @NonNull TextView tvGiftName, @NonNull TextView tvHint, @NonNull TextView tvToName) {
    this.rootView = rootView;
    this.back = back;
    this.ivFromUserIcon = ivFromUserIcon;
    this.tvFormName = tvFormName;
    this.tvGiftName = tvGiftName;
    this.tvHint = tvHint;
    this.tvToName = tvToName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftPush1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftPush1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.popup_gift_push1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftPush1Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Lookups stop at the first null with id holding that view's id; for example, a missing
    // iv_from_user_icon is reported even when tv_hint is missing too.
    missingId: {
      id = R.id.back;
      // The search covers rootView's descendants only, so a root carrying the back id would not
      // match.
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_from_user_icon;
      ImageView ivFromUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFromUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // tv_hint is required even though it is checked only after the name and gift views.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_to_name;
      TextView tvToName = ViewBindings.findChildViewById(rootView, id);
      if (tvToName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new PopupGiftPush1Binding((RelativeLayout) rootView, back, ivFromUserIcon, tvFormName,
          tvGiftName, tvHint, tvToName);
    }
    // The id left by the break is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
