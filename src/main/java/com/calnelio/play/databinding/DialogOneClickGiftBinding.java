/*
 * Binds dialog_one_click_gift. inflate builds the view tree, and bind looks up eight required
 * children by id: a button, two images, a LinearLayout, three text views and a nested
 * RelativeLayout. It then stores them with the RelativeLayout root in an immutable object. The
 * lookups run in a fixed order, and the first absent one becomes a NullPointerException naming its
 * id, so a returned binding has no null fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnelio.play.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOneClickGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout view1;

  /**
   * Private so that every instance passes through bind's checks first.
   */
  private DialogOneClickGiftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView iv1, @NonNull ImageView ivClose, @NonNull LinearLayout ll1,
      @NonNull TextView tvContent, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ll1 = ll1;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneClickGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneClickGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent below only when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_one_click_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneClickGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Of the eight lookups, a missing tv_tips is reported after five successful finds, and none of
    // the later views are checked.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll1;
      // The lookup result is cast to LinearLayout on assignment; if the view with that id is
      // another type, this throws ClassCastException instead of the missing-view error.
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      RelativeLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogOneClickGiftBinding((RelativeLayout) rootView, btnEnter, iv1, ivClose, ll1,
          tvContent, tvTips, tvTitle, view1);
    }
    // Reports the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
