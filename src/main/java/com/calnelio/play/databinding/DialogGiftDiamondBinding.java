/*
 * Binds the dialog_gift_diamond layout's button, diamond image, ll1, tv1 and two text views to
 * final fields, and exposes the root both through getRoot and as view1. bind looks up six children
 * in a fixed order and throws on the first one missing, and the inflate methods inflate the layout
 * and then delegate to bind.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;

public final class DialogGiftDiamondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiamondNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root itself, not a descendant, so it needs no lookup and always equals getRoot().
   */
  @NonNull
  public final LinearLayout view1;

  private DialogGiftDiamondBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnter,
      @NonNull ImageView ivDiamond, @NonNull LinearLayout ll1, @NonNull TextView tv1,
      @NonNull TextView tvDiamondNum, @NonNull TextView tvTitle, @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.ivDiamond = ivDiamond;
    this.ll1 = ll1;
    this.tv1 = tv1;
    this.tvDiamondNum = tvDiamondNum;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; attaching is a separate addView call, so attachToParent
   * true with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogGiftDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDiamondBinding bind(@NonNull View rootView) {
    int id;
    // If btn_enter, iv_diamond, ll1 and tv1 are found but tv_diamond_num is not, the break leaves
    // id at the tv_diamond_num id, so the message names that view and tv_title is never searched.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      TextView tvDiamondNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken from the root by a cast, not a search; this throws ClassCastException if the layout
      // root is not a LinearLayout.
      LinearLayout view1 = (LinearLayout) rootView;

      // All six looked-up children are non-null here, and view1 and the first argument are the
      // same object.
      return new DialogGiftDiamondBinding((LinearLayout) rootView, btnEnter, ivDiamond, ll1, tv1,
          tvDiamondNum, tvTitle, view1);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
