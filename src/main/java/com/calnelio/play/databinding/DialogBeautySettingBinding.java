/*
 * Builds a typed holder for the dialog_beauty_setting layout: a ConstraintLayout holding five
 * NumberSeekBar sliders, each paired with a label TextView and a progress TextView. inflate
 * creates the tree detached, attaches it to the parent itself when asked, and passes the root to
 * bind. bind looks up all fifteen views by id in a fixed order and builds the holder only when
 * every one is found. Otherwise it throws, naming the first missing id, so no holder ever contains
 * a null view.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.play.R;
import com.faceunity.ui.NumberSeekBar;

public final class DialogBeautySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five sliders are eye, face, red, skin and white. Each is matched by a label field and a
   * progress field with the same suffix, for example sbBeautyEye with tvBeautyEye and
   * tvBeautyEyeProgress.
   */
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

  /**
   * Only bind calls this constructor, and only after every view has been found, so all sixteen
   * references are non-null.
   */
  private DialogBeautySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberSeekBar sbBeautyEye, @NonNull NumberSeekBar sbBeautyFace,
      @NonNull NumberSeekBar sbBeautyRed, @NonNull NumberSeekBar sbBeautySkin,
      @NonNull NumberSeekBar sbBeautyWhite, @NonNull TextView tvBeautyEye,
      @NonNull TextView tvBeautyEyeProgress, @NonNull TextView tvBeautyFace,
      @NonNull TextView tvBeautyFaceProgress, @NonNull TextView tvBeautyRed,
      @NonNull TextView tvBeautyRedProgress, @NonNull TextView tvBeautySkin,
      @NonNull TextView tvBeautySkinProgress, @NonNull TextView tvBeautyWhite,
      @NonNull TextView tvBeautyWhiteProgress) {
    this.rootView = rootView;
    this.sbBeautyEye = sbBeautyEye;
    this.sbBeautyFace = sbBeautyFace;
    this.sbBeautyRed = sbBeautyRed;
    this.sbBeautySkin = sbBeautySkin;
    this.sbBeautyWhite = sbBeautyWhite;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the ConstraintLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_beauty_setting, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break id still holds the view that failed.
      // For example, if sb_beauty_red is absent, the eye and face lookups succeed, the break
      // leaves id set to sb_beauty_red, and that name ends up in the exception.
      id = R.id.sb_beauty_eye;
      NumberSeekBar sbBeautyEye = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautyEye == null) {
        break missingId;
      }

      // The order of checks decides which id is reported when several are missing: the first one
      // in this sequence wins.
      id = R.id.sb_beauty_face;
      NumberSeekBar sbBeautyFace = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautyFace == null) {
        break missingId;
      }

      id = R.id.sb_beauty_red;
      NumberSeekBar sbBeautyRed = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautyRed == null) {
        break missingId;
      }

      id = R.id.sb_beauty_skin;
      NumberSeekBar sbBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautySkin == null) {
        break missingId;
      }

      id = R.id.sb_beauty_white;
      NumberSeekBar sbBeautyWhite = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautyWhite == null) {
        break missingId;
      }

      // The sliders are checked first, then each label with its progress view, in the order eye,
      // face, red, skin, white.
      id = R.id.tv_beauty_eye;
      TextView tvBeautyEye = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyEye == null) {
        break missingId;
      }

      id = R.id.tv_beauty_eye_progress;
      TextView tvBeautyEyeProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyEyeProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_face;
      TextView tvBeautyFace = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyFace == null) {
        break missingId;
      }

      id = R.id.tv_beauty_face_progress;
      TextView tvBeautyFaceProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyFaceProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_red;
      TextView tvBeautyRed = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyRed == null) {
        break missingId;
      }

      id = R.id.tv_beauty_red_progress;
      TextView tvBeautyRedProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyRedProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin;
      TextView tvBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautySkin == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin_progress;
      TextView tvBeautySkinProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautySkinProgress == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white;
      TextView tvBeautyWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyWhite == null) {
        break missingId;
      }

      // Last check; getting past it means all fifteen child views exist.
      id = R.id.tv_beauty_white_progress;
      TextView tvBeautyWhiteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyWhiteProgress == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new DialogBeautySettingBinding((ConstraintLayout) rootView, sbBeautyEye, sbBeautyFace,
          sbBeautyRed, sbBeautySkin, sbBeautyWhite, tvBeautyEye, tvBeautyEyeProgress, tvBeautyFace,
          tvBeautyFaceProgress, tvBeautyRed, tvBeautyRedProgress, tvBeautySkin,
          tvBeautySkinProgress, tvBeautyWhite, tvBeautyWhiteProgress);
    }
    // getResourceName turns the integer id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
