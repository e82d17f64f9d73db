/*
 * Holds typed references to 26 views of the activity_mine_user_info layout under a
 * CoordinatorLayout root. These include an app bar with a collapsing toolbar, a video view, an
 * image banner and the audio, name, signature and status rows. inflate builds the tree and passes
 * it to bind, which looks each view up by id in a fixed order and throws on the first one absent,
 * so a returned binding always has every field set. Callers then use the public fields and getRoot
 * instead of doing their own lookups.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

public final class ActivityMineUserInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A LinearLayout rather than a Button, so it has no Button methods or styling of its own.
   */
  @NonNull
  public final LinearLayout btnToEdit;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Despite the name, this is a TXCloudVideoView from the imported rtmp ui package.
   */
  @NonNull
  public final TXCloudVideoView exoView;

  @NonNull
  public final FrameLayout flUserInfo;

  @NonNull
  public final ImageView ivAudioPlayer;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivGreetImg;

  /**
   * Typed as a Banner rather than an ImageView, so only Banner's methods apply to it.
   */
  @NonNull
  public final Banner ivUserImage;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is the appcompat Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAudioPlayer;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUserVer;

  @NonNull
  public final TextView tvVideoHint;

  @NonNull
  public final TextView tvYearOld;

  /**
   * videoBg and viewEmpty are plain View instances, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View videoBg;

  @NonNull
  public final View viewEmpty;

  /**
   * Private and reached only from bind after all 26 lookups succeed; many parameters share a type,
   * so swapping two arguments would still compile while wiring the wrong views.
   */
  private ActivityMineUserInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout btnToEdit,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TXCloudVideoView exoView,
      @NonNull FrameLayout flUserInfo, @NonNull ImageView ivAudioPlayer,
      @NonNull ImageView ivAudioStatus, @NonNull ImageView ivGreetImg, @NonNull Banner ivUserImage,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSignature, @NonNull LinearLayout llWx, @NonNull RelativeLayout rlTitle,
      @NonNull Toolbar toolbar, @NonNull TextView tvAudioPlayer, @NonNull TextView tvCity,
      @NonNull TextView tvSignature, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvUserStatus, @NonNull TextView tvUserVer, @NonNull TextView tvVideoHint,
      @NonNull TextView tvYearOld, @NonNull View videoBg, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnToEdit = btnToEdit;
    this.collapsingToolbar = collapsingToolbar;
    this.exoView = exoView;
    this.flUserInfo = flUserInfo;
    this.ivAudioPlayer = ivAudioPlayer;
    this.ivAudioStatus = ivAudioStatus;
    this.ivGreetImg = ivGreetImg;
    this.ivUserImage = ivUserImage;
    this.llAudio = llAudio;
    this.llName = llName;
    this.llSignature = llSignature;
    this.llWx = llWx;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvAudioPlayer = tvAudioPlayer;
    this.tvCity = tvCity;
    this.tvSignature = tvSignature;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
    this.tvUserVer = tvUserVer;
    this.tvVideoHint = tvVideoHint;
    this.tvYearOld = tvYearOld;
    this.videoBg = videoBg;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the root that bind cast to CoordinatorLayout, which is the view inflate created or the
   * one passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent only supply layout parameters; the view is attached by hand
    // below, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_mine_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so the lookups are the same in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityMineUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that came back null;
    // views are checked in the order below, and only the first missing one is reported.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_to_edit;
      LinearLayout btnToEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnToEdit == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The lookup is generic, so the assignment fixes the type; a view with this id of another
      // class gives a ClassCastException rather than the missing-view error.
      id = R.id.exoView;
      TXCloudVideoView exoView = ViewBindings.findChildViewById(rootView, id);
      if (exoView == null) {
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

      id = R.id.iv_user_image;
      // Resolves to a Banner, so the layout must declare iv_user_image as that type even though
      // the id reads like an image.
      Banner ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audio_player;
      TextView tvAudioPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioPlayer == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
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
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes last, so a wrong root type is only detected once every
      // child has been found.
      return new ActivityMineUserInfoBinding((CoordinatorLayout) rootView, appbarLayout,
          btnToEdit, collapsingToolbar, exoView, flUserInfo, ivAudioPlayer, ivAudioStatus,
          ivGreetImg, ivUserImage, llAudio, llName, llSignature, llWx, rlTitle, toolbar,
          tvAudioPlayer, tvCity, tvSignature, tvTitle, tvUserName, tvUserStatus, tvUserVer,
          tvVideoHint, tvYearOld, videoBg, viewEmpty);
    }
    // For example, if tv_city is absent, the lookups pass through tv_audio_player, id becomes
    // R.id.tv_city, the null result breaks out, and the message ends with the package-qualified
    // name ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of the 26 ids surfaces to callers as this NullPointerException, and
    // no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
