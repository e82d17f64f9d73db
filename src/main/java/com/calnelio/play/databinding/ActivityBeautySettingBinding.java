/*
 * Holds direct references to the views of the activity_beauty_setting layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view to bind directly. bind looks
 * up twenty-three child views by id in a fixed order and builds the object only once every one is
 * found; the first absent id stops it with an exception. All fields are final, so a binding keeps
 * the same view instances for its whole life.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnelio.play.R;
import com.faceunity.ui.NumberSeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows that interface can still fetch the root through
 * getRoot.
 */
public final class ActivityBeautySettingBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field can be NonNull because bind reaches the constructor only after every
   * lookup has returned a view, and none is reassigned afterwards.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NumberSeekBar sbBeautyEye;

  @NonNull
  public final NumberSeekBar sbBeautyFace;

  @NonNull
  public final NumberSeekBar sbBeautyRed;

  @NonNull
  public final NumberSeekBar sbBeautySkin;

  @NonNull
  public final NumberSeekBar sbBeautyWhite;

  /**
   * The lookup result in bind is assigned to this type, so the view with this id must be an
   * AVChatSurfaceViewRenderer or a subclass, otherwise the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final AVChatSurfaceViewRenderer surfaceBigView;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBeautyEye;

  @NonNull
  public final TextView tvBeautyEyeProgress;

  @NonNull
  public final TextView tvBeautyFace;

  @NonNull
  public final TextView tvBeautyFaceProgress;

  @NonNull
  public final TextView tvBeautyRed;

  @NonNull
  public final TextView tvBeautyRedProgress;

  @NonNull
  public final TextView tvBeautySkin;

  @NonNull
  public final TextView tvBeautySkinProgress;

  @NonNull
  public final TextView tvBeautyWhite;

  @NonNull
  public final TextView tvBeautyWhiteProgress;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityBeautySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull NumberSeekBar sbBeautyEye,
      @NonNull NumberSeekBar sbBeautyFace, @NonNull NumberSeekBar sbBeautyRed,
      @NonNull NumberSeekBar sbBeautySkin, @NonNull NumberSeekBar sbBeautyWhite,
      @NonNull AVChatSurfaceViewRenderer surfaceBigView, @NonNull Switch switchBtn,
      @NonNull Toolbar toolbar, @NonNull TextView tv1, @NonNull TextView tvBeautyEye,
      @NonNull TextView tvBeautyEyeProgress, @NonNull TextView tvBeautyFace,
      @NonNull TextView tvBeautyFaceProgress, @NonNull TextView tvBeautyRed,
      @NonNull TextView tvBeautyRedProgress, @NonNull TextView tvBeautySkin,
      @NonNull TextView tvBeautySkinProgress, @NonNull TextView tvBeautyWhite,
      @NonNull TextView tvBeautyWhiteProgress, @NonNull TextView tvReset, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.sbBeautyEye = sbBeautyEye;
    this.sbBeautyFace = sbBeautyFace;
    this.sbBeautyRed = sbBeautyRed;
    this.sbBeautySkin = sbBeautySkin;
    this.sbBeautyWhite = sbBeautyWhite;
    this.surfaceBigView = surfaceBigView;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvBeautyEye = tvBeautyEye;
    this.tvBeautyEyeProgress = tvBeautyEyeProgress;
    this.tvBeautyFace = tvBeautyFace;
    this.tvBeautyFaceProgress = tvBeautyFaceProgress;
    this.tvBeautyRed = tvBeautyRed;
    this.tvBeautyRedProgress = tvBeautyRedProgress;
    this.tvBeautySkin = tvBeautySkin;
    this.tvBeautySkinProgress = tvBeautySkinProgress;
    this.tvBeautyWhite = tvBeautyWhite;
    this.tvBeautyWhiteProgress = tvBeautyWhiteProgress;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same instance on every call; the ConstraintLayout return type lets callers use
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so inflate returns the layout's own root rather than parent, which
    // bind needs to cast; passing parent still lets the root's layout params be created from it.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, adding the root as the parent's last child.
      parent.addView(root);
    }
    // bind checks that every required child exists before a binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the throw below
    // while id still holds the value set just before that lookup; if tv_reset is absent, for
    // example, id equals R.id.tv_reset when the break happens.
    missingId: {
      // The lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.appbar_layout;
      // findChildViewById searches the children of rootView for the id and returns null instead of
      // throwing when none matches.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.sb_beauty_eye;
      NumberSeekBar sbBeautyEye = ViewBindings.findChildViewById(rootView, R.id.sb_beauty_eye);
      if (sbBeautyEye == null) {
        break missingId;
      }

      id = R.id.sb_beauty_face;
      NumberSeekBar sbBeautyFace = ViewBindings.findChildViewById(rootView, R.id.sb_beauty_face);
      if (sbBeautyFace == null) {
        break missingId;
      }

      id = R.id.sb_beauty_red;
      NumberSeekBar sbBeautyRed = ViewBindings.findChildViewById(rootView, R.id.sb_beauty_red);
      if (sbBeautyRed == null) {
        break missingId;
      }

      id = R.id.sb_beauty_skin;
      NumberSeekBar sbBeautySkin = ViewBindings.findChildViewById(rootView, R.id.sb_beauty_skin);
      if (sbBeautySkin == null) {
        break missingId;
      }

      id = R.id.sb_beauty_white;
      NumberSeekBar sbBeautyWhite = ViewBindings.findChildViewById(rootView, R.id.sb_beauty_white);
      if (sbBeautyWhite == null) {
        break missingId;
      }

      id = R.id.surface_big_view;
      AVChatSurfaceViewRenderer surfaceBigView = ViewBindings.findChildViewById(rootView, R.id.surface_big_view);
      if (surfaceBigView == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, R.id.switch_btn);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_beauty_eye;
      TextView tvBeautyEye = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_eye);
      if (tvBeautyEye == null) {
        break missingId;
      }

      id = R.id.tv_beauty_eye_progress;
      TextView tvBeautyEyeProgress = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_eye_progress);
      if (tvBeautyEyeProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_face;
      TextView tvBeautyFace = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_face);
      if (tvBeautyFace == null) {
        break missingId;
      }

      id = R.id.tv_beauty_face_progress;
      TextView tvBeautyFaceProgress = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_face_progress);
      if (tvBeautyFaceProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_red;
      TextView tvBeautyRed = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_red);
      if (tvBeautyRed == null) {
        break missingId;
      }

      id = R.id.tv_beauty_red_progress;
      TextView tvBeautyRedProgress = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_red_progress);
      if (tvBeautyRedProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin;
      TextView tvBeautySkin = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_skin);
      if (tvBeautySkin == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin_progress;
      TextView tvBeautySkinProgress = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_skin_progress);
      if (tvBeautySkinProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white;
      TextView tvBeautyWhite = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_white);
      if (tvBeautyWhite == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white_progress;
      TextView tvBeautyWhiteProgress = ViewBindings.findChildViewById(rootView, R.id.tv_beauty_white_progress);
      if (tvBeautyWhiteProgress == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, R.id.tv_reset);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a root of that type.
      return new ActivityBeautySettingBinding((ConstraintLayout) rootView, appbarLayout,
          sbBeautyEye, sbBeautyFace, sbBeautyRed, sbBeautySkin, sbBeautyWhite, surfaceBigView,
          switchBtn, toolbar, tv1, tvBeautyEye, tvBeautyEyeProgress, tvBeautyFace,
          tvBeautyFaceProgress, tvBeautyRed, tvBeautyRedProgress, tvBeautySkin,
          tvBeautySkinProgress, tvBeautyWhite, tvBeautyWhiteProgress, tvReset, tvSave, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as "com.calnelio.play:id/tv_save", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
