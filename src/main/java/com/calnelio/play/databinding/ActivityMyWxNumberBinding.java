/*
 * Wraps the activity_my_wx_number layout. inflate builds the view tree, and bind looks up ten
 * child views by ID and keeps them as final fields alongside the RelativeLayout root. The lookups
 * happen once, at bind time, so callers use the fields directly afterwards. A missing view stops
 * bind with an exception instead of leaving a null field.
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

public final class ActivityMyWxNumberBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmptyWx;

  @NonNull
  public final ImageView ivWxCode;

  @NonNull
  public final LinearLayout llWxBottom;

  @NonNull
  public final LinearLayout llWxTop;

  @NonNull
  public final TextView tvHeadTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSetStatus;

  @NonNull
  public final TextView tvSettingWx;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWxNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMyWxNumberBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmptyWx,
      @NonNull ImageView ivWxCode, @NonNull LinearLayout llWxBottom,
      @NonNull LinearLayout llWxTop, @NonNull TextView tvHeadTip, @NonNull TextView tvPrice,
      @NonNull TextView tvSetStatus, @NonNull TextView tvSettingWx, @NonNull TextView tvTip,
      @NonNull TextView tvWxNum) {
    this.rootView = rootView;
    this.ivEmptyWx = ivEmptyWx;
    this.ivWxCode = ivWxCode;
    this.llWxBottom = llWxBottom;
    this.llWxTop = llWxTop;
    this.tvHeadTip = tvHeadTip;
    this.tvPrice = tvPrice;
    this.tvSetStatus = tvSetStatus;
    this.tvSettingWx = tvSettingWx;
    this.tvTip = tvTip;
    this.tvWxNum = tvWxNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view by hand still lets the inflater build LayoutParams
    // from the parent, while returning the new root rather than the parent. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_wx_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWxNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. When a view is absent, the break leaves
    // id naming that view. Lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.iv_empty_wx;
      ImageView ivEmptyWx = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyWx == null) {
        break missingId;
      }

      id = R.id.iv_wx_code;
      ImageView ivWxCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCode == null) {
        break missingId;
      }

      id = R.id.ll_wx_bottom;
      LinearLayout llWxBottom = ViewBindings.findChildViewById(rootView, id);
      if (llWxBottom == null) {
        break missingId;
      }

      id = R.id.ll_wx_top;
      LinearLayout llWxTop = ViewBindings.findChildViewById(rootView, id);
      if (llWxTop == null) {
        break missingId;
      }

      id = R.id.tv_head_tip;
      TextView tvHeadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_set_status;
      TextView tvSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStatus == null) {
        break missingId;
      }

      id = R.id.tv_setting_wx;
      TextView tvSettingWx = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingWx == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_wx_num;
      TextView tvWxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNum == null) {
        break missingId;
      }

      return new ActivityMyWxNumberBinding((RelativeLayout) rootView, ivEmptyWx, ivWxCode,
          llWxBottom, llWxTop, tvHeadTip, tvPrice, tvSetStatus, tvSettingWx, tvTip, tvWxNum);
    }
    // For example, if iv_wx_code is absent, id still holds R.id.iv_wx_code and the message ends
    // with "com.calnelio.play:id/iv_wx_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
