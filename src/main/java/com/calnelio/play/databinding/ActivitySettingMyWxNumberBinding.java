/*
 * Gives typed, non-null references to eight views of the activity_setting_my_wx_number layout,
 * which has a RelativeLayout root. inflate builds the view tree and passes it to bind. bind looks
 * up each id in turn and either returns a binding holding all eight views or throws, naming the
 * first id it could not find. The binding keeps no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.CustomEditText;

public final class ActivitySettingMyWxNumberBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomEditText etWxNum;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlOpenPrice;

  @NonNull
  public final RelativeLayout rlUploadWx;

  @NonNull
  public final TextView tvCommitWx;

  @NonNull
  public final TextView tvPrice;

  private ActivitySettingMyWxNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomEditText etWxNum, @NonNull ImageView imgWx, @NonNull ImageView ivExplain,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlOpenPrice,
      @NonNull RelativeLayout rlUploadWx, @NonNull TextView tvCommitWx,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etWxNum = etWxNum;
    this.imgWx = imgWx;
    this.ivExplain = ivExplain;
    this.rlImage = rlImage;
    this.rlOpenPrice = rlOpenPrice;
    this.rlUploadWx = rlUploadWx;
    this.tvCommitWx = tvCommitWx;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMyWxNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMyWxNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind gets the
    // inflated root rather than the parent; when attachToParent is true, parent must not be null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting_my_wx_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMyWxNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // Labeled block: each lookup sets id first, and a null result breaks out to the throw below;
    // the block returns only when all eight views are found.
    missingId: {
      id = R.id.et_wx_num;
      // findChildViewById searches below rootView, so the root itself is never among the looked-up
      // ids.
      CustomEditText etWxNum = ViewBindings.findChildViewById(rootView, id);
      if (etWxNum == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_open_price;
      RelativeLayout rlOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenPrice == null) {
        break missingId;
      }

      id = R.id.rl_upload_wx;
      RelativeLayout rlUploadWx = ViewBindings.findChildViewById(rootView, id);
      if (rlUploadWx == null) {
        break missingId;
      }

      id = R.id.tv_commit_wx;
      TextView tvCommitWx = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitWx == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivitySettingMyWxNumberBinding((RelativeLayout) rootView, etWxNum, imgWx,
          ivExplain, rlImage, rlOpenPrice, rlUploadWx, tvCommitWx, tvPrice);
    }
    // Example: if tv_commit_wx is absent, the six earlier lookups succeed, id still holds
    // R.id.tv_commit_wx, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
