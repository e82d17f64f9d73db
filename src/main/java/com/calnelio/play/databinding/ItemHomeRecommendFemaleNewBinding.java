/*
 * Binds the eight child views of the item_home_recommend_female_new layout under a
 * ConstraintLayout root. The user image is a Material ShapeableImageView, and the text fields are
 * AppCompatTextView. Both inflate methods end in bind, which checks each child in a fixed order
 * and either returns a fully populated object or throws, naming the first view it could not find.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeRecommendFemaleNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(). Because bind casts the root to ConstraintLayout, any other
   * root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBgStatus;

  @NonNull
  public final ShapeableImageView ivUserImage;

  @NonNull
  public final AppCompatTextView tvChat;

  @NonNull
  public final AppCompatTextView tvCity;

  /**
   * Declared as AppCompatImageView despite its tv prefix, so text methods do not apply.
   */
  @NonNull
  public final AppCompatImageView tvPeopleVer;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvUserStatus;

  @NonNull
  public final AppCompatTextView tvYearOld;

  /**
   * Private, so the only way to get an instance is through bind after all eight lookups have
   * succeeded.
   */
  private ItemHomeRecommendFemaleNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBgStatus, @NonNull ShapeableImageView ivUserImage,
      @NonNull AppCompatTextView tvChat, @NonNull AppCompatTextView tvCity,
      @NonNull AppCompatImageView tvPeopleVer, @NonNull AppCompatTextView tvUserName,
      @NonNull AppCompatTextView tvUserStatus, @NonNull AppCompatTextView tvYearOld) {
    this.rootView = rootView;
    this.ivBgStatus = ivBgStatus;
    this.ivUserImage = ivUserImage;
    this.tvChat = tvChat;
    this.tvCity = tvCity;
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
  public static ItemHomeRecommendFemaleNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendFemaleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent serves only for layout params. Attaching
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_recommend_female_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before the lookups, so a failing bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendFemaleNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource ID.
    int id;
    // A lookup that returns null breaks out of this block with id naming that view, and the lines
    // after the block turn it into the error.
    missingId: {
      id = R.id.iv_bg_status;
      AppCompatImageView ivBgStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBgStatus == null) {
        break missingId;
      }

      // The lookup asks for a ShapeableImageView; a view with this ID of an incompatible type
      // throws a ClassCastException here rather than reaching the missing-view path.
      id = R.id.iv_user_image;
      ShapeableImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      AppCompatTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_people_ver;
      AppCompatImageView tvPeopleVer = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleVer == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      AppCompatTextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.tv_year_old;
      AppCompatTextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned a view.
      return new ItemHomeRecommendFemaleNewBinding((ConstraintLayout) rootView, ivBgStatus,
          ivUserImage, tvChat, tvCity, tvPeopleVer, tvUserName, tvUserStatus, tvYearOld);
    }
    // The ID becomes its full resource name, for example one ending in id/tv_chat if tv_chat is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
