/*
 * Gives typed access to the video-music screen's views, whose root is a MotionLayout. inflate
 * builds R.layout.activity_video_music and passes the root to bind. bind looks up each required
 * child by ID in a fixed order, throws naming the first one that is absent, and otherwise hands
 * the views to the private constructor. The root is kept both as rootView, returned by getRoot,
 * and as the public field motionlayout.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVideoMusicBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A plain SurfaceView in this binding, whereas the user-info binding's exoView is a
   * TXCloudVideoView.
   */
  @NonNull
  public final SurfaceView exoView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivPlayer;

  /**
   * RadiusImageView is the app's own widget from com.calnelio.play.common.widget.
   */
  @NonNull
  public final RadiusImageView ivVideoPic;

  /**
   * Same object as rootView; bind takes it from the root rather than from an ID lookup.
   */
  @NonNull
  public final MotionLayout motionlayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Parameter order must match the argument order in bind, because neighbours such as tv1, tv2 and
   * tv3 share a type and a swap would still compile.
   */
  private ActivityVideoMusicBinding(@NonNull MotionLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Button btnRecord,
      @NonNull ConstraintLayout constraint, @NonNull SurfaceView exoView,
      @NonNull ImageView imageView5, @NonNull ImageView ivPlayer,
      @NonNull RadiusImageView ivVideoPic, @NonNull MotionLayout motionlayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull Toolbar toolbar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnRecord = btnRecord;
    this.constraint = constraint;
    this.exoView = exoView;
    this.imageView5 = imageView5;
    this.ivPlayer = ivPlayer;
    this.ivVideoPic = ivVideoPic;
    this.motionlayout = motionlayout;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind needs; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_video_music, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMusicBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps to the throw below, with id still holding the lookup
    // that returned null.
    missingId: {
      id = R.id.appbar_layout;
      // If rootView is not a ViewGroup, findChildViewById returns null here, so bind fails on
      // appbar_layout before anything else is checked.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.exoView;
      SurfaceView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_video_pic;
      RadiusImageView ivVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPic == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast directly. A root that
      // is not a MotionLayout throws ClassCastException here, before the remaining IDs are
      // checked.
      MotionLayout motionlayout = (MotionLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it and motionlayout are the same
      // instance.
      return new ActivityVideoMusicBinding((MotionLayout) rootView, appbarLayout, btnRecord,
          constraint, exoView, imageView5, ivPlayer, ivVideoPic, motionlayout, nestedScrollView,
          toolbar, tv1, tv2, tv3, tvStatus, tvStatusTitle, tvTitle, tvUse);
    }
    // For example, a layout without tv_use fails with "Missing required view with ID:
    // com.calnelio.play:id/tv_use".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; views later in the order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
