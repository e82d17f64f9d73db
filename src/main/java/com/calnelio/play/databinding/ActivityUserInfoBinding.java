/*
 * Holds typed references to the user-info screen's views that carry the IDs this class needs, so
 * callers reach them without repeated lookups. inflate builds R.layout.activity_user_info and
 * hands the root to bind. bind looks up each child by ID in a fixed order, stops at the first one
 * that is missing and throws with that ID's resource name, and otherwise passes all the views to
 * the private constructor. The root CoordinatorLayout is stored twice, as rootView behind getRoot
 * and as the public field viewFull.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * set once there.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout btnToIm;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TXCloudVideoView exoView;

  @NonNull
  public final FrameLayout flGuardTime;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final ImageView ivAudioPlayer;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivGreetImg;

  @NonNull
  public final ImageView ivGuardAngel;

  @NonNull
  public final AppCompatImageView ivLockVideo;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  /**
   * Typed as a Banner from com.youth.banner, not as an ImageView, so code using it gets the Banner
   * API.
   */
  @NonNull
  public final Banner ivUserImage;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llCallVideo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlForbidden;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvSnatch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudioPlayer;

  @NonNull
  public final TextView tvCallVideo;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final AppCompatTextView tvGuardTime;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTipWx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToIm;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUserVer;

  @NonNull
  public final TextView tvYearOld;

  @NonNull
  public final View videoBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Same CoordinatorLayout instance as rootView; bind never looks it up by ID.
   */
  @NonNull
  public final CoordinatorLayout viewFull;

  /**
   * Parameters follow the field order and bind passes arguments in that same order; many
   * neighbours share a type, such as the TextViews, so a swapped pair would still compile but bind
   * the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout btnToIm,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TXCloudVideoView exoView,
      @NonNull FrameLayout flGuardTime, @NonNull FrameLayout flUserInfo,
      @NonNull ImageView ivAudioPlayer, @NonNull ImageView ivAudioStatus,
      @NonNull ImageView ivGreetImg, @NonNull ImageView ivGuardAngel,
      @NonNull AppCompatImageView ivLockVideo, @NonNull AppCompatImageView ivUserIcon,
      @NonNull Banner ivUserImage, @NonNull LinearLayout llAudio, @NonNull LinearLayout llCallVideo,
      @NonNull LinearLayout llName, @NonNull LinearLayout llSignature, @NonNull LinearLayout llWx,
      @NonNull RelativeLayout rlForbidden, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvSnatch, @NonNull Toolbar toolbar, @NonNull TextView tvAudioPlayer,
      @NonNull TextView tvCallVideo, @NonNull TextView tvCity, @NonNull TextView tvFollow,
      @NonNull AppCompatTextView tvGuardTime, @NonNull TextView tvSignature,
      @NonNull TextView tvTipWx, @NonNull TextView tvTitle, @NonNull TextView tvToIm,
      @NonNull TextView tvUserName, @NonNull TextView tvUserStatus, @NonNull TextView tvUserVer,
      @NonNull TextView tvYearOld, @NonNull View videoBg, @NonNull View viewEmpty,
      @NonNull CoordinatorLayout viewFull) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnToIm = btnToIm;
    this.collapsingToolbar = collapsingToolbar;
    this.exoView = exoView;
    this.flGuardTime = flGuardTime;
    this.flUserInfo = flUserInfo;
    this.ivAudioPlayer = ivAudioPlayer;
    this.ivAudioStatus = ivAudioStatus;
    this.ivGreetImg = ivGreetImg;
    this.ivGuardAngel = ivGuardAngel;
    this.ivLockVideo = ivLockVideo;
    this.ivUserIcon = ivUserIcon;
    this.ivUserImage = ivUserImage;
    this.llAudio = llAudio;
    this.llCallVideo = llCallVideo;
    this.llName = llName;
    this.llSignature = llSignature;
    this.llWx = llWx;
    this.rlForbidden = rlForbidden;
    this.rlTitle = rlTitle;
    this.rvSnatch = rvSnatch;
    this.toolbar = toolbar;
    this.tvAudioPlayer = tvAudioPlayer;
    this.tvCallVideo = tvCallVideo;
    this.tvCity = tvCity;
    this.tvFollow = tvFollow;
    this.tvGuardTime = tvGuardTime;
    this.tvSignature = tvSignature;
    this.tvTipWx = tvTipWx;
    this.tvTitle = tvTitle;
    this.tvToIm = tvToIm;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvUserVer = tvUserVer;
    this.tvYearOld = tvYearOld;
    this.videoBg = videoBg;
    this.viewEmpty = viewEmpty;
    this.viewFull = viewFull;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the inflated CoordinatorLayout, the same instance held in viewFull.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; attaching is done separately below so that parent can still supply layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view raises its exception with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when the block is left early, it still holds the ID that
    // was not found.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw
    // below. Only the first missing ID in lookup order is reported; for example, if appbar_layout
    // is found but btn_to_im is not, id stays R.id.btn_to_im and the later IDs are never checked.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its return type is taken from the variable, so a view of another class under this
      // ID throws ClassCastException at the assignment instead of reaching the null check.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_to_im;
      LinearLayout btnToIm = ViewBindings.findChildViewById(rootView, id);
      if (btnToIm == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.exoView;
      // The view under exoView must be a TXCloudVideoView or a subclass, or the assignment throws
      // ClassCastException.
      TXCloudVideoView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
        break missingId;
      }

      id = R.id.fl_guard_time;
      FrameLayout flGuardTime = ViewBindings.findChildViewById(rootView, id);
      if (flGuardTime == null) {
        break missingId;
      }

      id = R.id.fl_user_info;
      FrameLayout flUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flUserInfo == null) {
        break missingId;
      }

      id = R.id.iv_audio_player;
      ImageView ivAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlayer == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_greet_img;
      ImageView ivGreetImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetImg == null) {
        break missingId;
      }

      id = R.id.iv_guard_angel;
      ImageView ivGuardAngel = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAngel == null) {
        break missingId;
      }

      id = R.id.iv_lock_video;
      // Must be an AppCompatImageView or a subclass; a view that is only an ImageView fails the
      // assignment even though other fields here accept ImageView.
      AppCompatImageView ivLockVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLockVideo == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      // The view under iv_user_image must be a Banner, so the layout cannot place a plain
      // ImageView under this ID.
      Banner ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_call_video;
      LinearLayout llCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (llCallVideo == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.rl_forbidden;
      RelativeLayout rlForbidden = ViewBindings.findChildViewById(rootView, id);
      if (rlForbidden == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_snatch;
      // Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
      // class.
      RecyclerView rvSnatch = ViewBindings.findChildViewById(rootView, id);
      if (rvSnatch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar class, so the view under R.id.toolbar must be that class or
      // a subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_player;
      TextView tvAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_call_video;
      TextView tvCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVideo == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_guard_time;
      // Typed as AppCompatTextView, unlike the other text fields, which accept any TextView.
      AppCompatTextView tvGuardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGuardTime == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_tip_wx;
      TextView tvTipWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTipWx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_im;
      TextView tvToIm = ViewBindings.findChildViewById(rootView, id);
      if (tvToIm == null) {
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

      id = R.id.tv_user_ver;
      TextView tvUserVer = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVer == null) {
        break missingId;
      }

      id = R.id.tv_year_old;
      TextView tvYearOld = ViewBindings.findChildViewById(rootView, id);
      if (tvYearOld == null) {
        break missingId;
      }

      id = R.id.video_bg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Last ID lookup; a layout that lacks only view_empty still fails here, after every earlier
      // view was found.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // the root view itself is the view_full layout
      CoordinatorLayout viewFull = (CoordinatorLayout) rootView;

      // Reached only when every lookup above found its view; the root is passed twice, once for
      // rootView and once as viewFull.
      return new ActivityUserInfoBinding((CoordinatorLayout) rootView, appbarLayout, btnToIm,
          collapsingToolbar, exoView, flGuardTime, flUserInfo, ivAudioPlayer, ivAudioStatus,
          ivGreetImg, ivGuardAngel, ivLockVideo, ivUserIcon, ivUserImage, llAudio, llCallVideo,
          llName, llSignature, llWx, rlForbidden, rlTitle, rvSnatch, toolbar, tvAudioPlayer,
          tvCallVideo, tvCity, tvFollow, tvGuardTime, tvSignature, tvTipWx, tvTitle, tvToIm,
          tvUserName, tvUserStatus, tvUserVer, tvYearOld, videoBg, viewEmpty, viewFull);
    }
    // getResourceName gives the full resource name, for example "com.calnelio.play:id/tv_city"
    // when tv_city is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this see a NullPointerException carrying the full resource name of the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
