/*
 * Binds seven child views of the item_home_recommend_male layout under a ConstraintLayout root and
 * exposes them as final fields. Either inflate method leads to bind, which finds each child in a
 * fixed order and either returns an object with every field set or throws with the resource name
 * of the first view that was not found.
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
import com.calnelio.play.common.widget.RadiusImageView;

public final class ItemHomeRecommendMaleBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the incoming view to ConstraintLayout, so that is the
   * required root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivUserImage;

  @NonNull
  public final TextView tvCity;

  /**
   * Both this field and tvPeopleVer are ImageView despite their tv prefix.
   */
  @NonNull
  public final ImageView tvLikeNum;

  @NonNull
  public final ImageView tvPeopleVer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvYearOld;

  /**
   * Private; the only caller is bind, which has already verified each argument.
   */
  private ItemHomeRecommendMaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivUserImage, @NonNull TextView tvCity, @NonNull ImageView tvLikeNum,
      @NonNull ImageView tvPeopleVer, @NonNull TextView tvUserName, @NonNull TextView tvUserStatus,
      @NonNull TextView tvYearOld) {
    this.rootView = rootView;
    this.ivUserImage = ivUserImage;
    this.tvCity = tvCity;
    this.tvLikeNum = tvLikeNum;
    this.tvPeopleVer = tvPeopleVer;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvYearOld = tvYearOld;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendMaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_recommend_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendMaleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view.
    missingId: {
      id = R.id.iv_user_image;
      RadiusImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // Checked after tv_city, so if both are missing the error names tv_city.
      id = R.id.tv_like_num;
      ImageView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_people_ver;
      ImageView tvPeopleVer = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleVer == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_year_old;
      TextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemHomeRecommendMaleBinding((ConstraintLayout) rootView, ivUserImage, tvCity,
          tvLikeNum, tvPeopleVer, tvUserName, tvUserStatus, tvYearOld);
    }
    // The full resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, never in a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
