/*
 * Binds the dialog_gift_wall_rule layout's button, three content text views, title text and view1
 * container to final fields. Both inflate methods inflate the layout and hand the root to bind.
 * bind searches for the six children in order, builds the binding only if all are present, and
 * otherwise throws naming the first absent id.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class DialogGiftWallRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found among the root's descendants by id, so it is a different view from the RelativeLayout
   * returned by getRoot().
   */
  @NonNull
  public final RelativeLayout view1;

  private DialogGiftWallRuleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnter,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvTitle, @NonNull RelativeLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftWallRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters and never attaches; a true
   * attachToParent needs a non-null parent, since the root is added with addView.
   */
  @NonNull
  public static DialogGiftWallRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_wall_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftWallRuleBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id holding the id just tried; if tv_content2 is missing, id
    // is left at the tv_content2 id, and tv_content3, tv_title and view1 are not searched.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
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

      // Every child was found, so no field is null; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new DialogGiftWallRuleBinding((RelativeLayout) rootView, btnEnter, tvContent1,
          tvContent2, tvContent3, tvTitle, view1);
    }
    // Turns the failing id into its resource name, in package:id/entry form, so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
