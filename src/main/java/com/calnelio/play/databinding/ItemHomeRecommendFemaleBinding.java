/*
 * Holds the ten child views of the item_home_recommend_female layout, found under a
 * ConstraintLayout root, in one object with final fields. Both inflate methods end in bind, and a
 * caller that already has the inflated view can call bind directly. bind looks up each child in a
 * fixed order and either builds the object or throws, so a returned instance has no null fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;

public final class ItemHomeRecommendFemaleBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). bind casts the view it is given to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBgStatus;

  @NonNull
  public final ImageView ivIsMic;

  @NonNull
  public final ImageView ivIsVideo;

  @NonNull
  public final RadiusImageView ivUserImage;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed as ImageView despite its tv prefix, so only image methods apply to it.
   */
  @NonNull
  public final ImageView tvPeopleVer;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvYearOld;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemHomeRecommendFemaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBgStatus, @NonNull ImageView ivIsMic,
      @NonNull ImageView ivIsVideo, @NonNull RadiusImageView ivUserImage,
      @NonNull TextView tvCity, @NonNull ImageView tvPeopleVer, @NonNull TextView tvUserName,
      @NonNull TextView tvUserStatus, @NonNull TextView tvYearOld, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivBgStatus = ivBgStatus;
    this.ivIsMic = ivIsMic;
    this.ivIsVideo = ivIsVideo;
    this.ivUserImage = ivUserImage;
    this.tvCity = tvCity;
    this.tvPeopleVer = tvPeopleVer;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvYearOld = tvYearOld;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build layout params, and attaching is
    // done below by addView. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_recommend_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendFemaleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // The labeled block has a single exit for failures: each failed lookup breaks out with id
    // still set, and the code after the block turns that id into the error.
    missingId: {
      // The lookups run in a fixed order, so if both tv_city and view_bottom are absent, the error
      // names tv_city because it is checked first.
      id = R.id.iv_bg_status;
      AppCompatImageView ivBgStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStatus == null) {
        break missingId;
      }

      id = R.id.iv_is_mic;
      ImageView ivIsMic = ViewBindings.findChildViewById(rootView, id);
      if (ivIsMic == null) {
        break missingId;
      }

      id = R.id.iv_is_video;
      ImageView ivIsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideo == null) {
        break missingId;
      }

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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemHomeRecommendFemaleBinding((ConstraintLayout) rootView, ivBgStatus, ivIsMic,
          ivIsVideo, ivUserImage, tvCity, tvPeopleVer, tvUserName, tvUserStatus, tvYearOld,
          viewBottom);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, for
    // example a name ending in id/view_bottom when that is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
