/*
 * Binds an inflated layout to checked view lookups. The layout holds a panel of five NumberSeekBar
 * sliders, each with a label TextView and a progress TextView, plus a switch, a checkbox, a
 * message RecyclerView and a row of text views. bind looks up 40 resource ids in a fixed order
 * under the given root, and the first one it cannot find is reported by resource name in a
 * NullPointerException. When all are present, the root is cast to ConstraintLayout and passed with
 * the views to the private constructor. The constructor keeps the root for getRoot and exposes two
 * of the views, viewBottom and viewDivider, as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.nim.R;
import com.faceunity.ui.NumberSeekBar;

public final class FaceTimeBeautyBinding implements ViewBinding {
  /**
   * The root passed to bind, set once and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, assigned once from a lookup that must have returned non-null, so callers can
   * use it without a null check. It is declared as plain View, so a view of any class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Same guarantees as viewBottom: non-null, assigned once, and typed as plain View.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so outside this class the only way to get an instance is bind, which checks every
   * argument for null before calling here.
   */
  private FaceTimeBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout beautyLayout, @NonNull CheckBox checkMicStatus,
      @NonNull ConstraintLayout clRechargeBg, @NonNull TextView ivHangUpFaceTime,
      @NonNull ImageView ivMinVideo, @NonNull ImageView ivSendTip,
      @NonNull ImageView ivUserIconFaceTime, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerMessage, @NonNull NumberSeekBar sbBeautyEye,
      @NonNull NumberSeekBar sbBeautyFace, @NonNull NumberSeekBar sbBeautyRed,
      @NonNull NumberSeekBar sbBeautySkin, @NonNull NumberSeekBar sbBeautyWhite,
      @NonNull Switch switchBtn, @NonNull TextView tv1, @NonNull TextView tv3FaceTime,
      @NonNull TextView tv4FaceTime, @NonNull TextView tvBeautyEye,
      @NonNull TextView tvBeautyEyeProgress, @NonNull TextView tvBeautyFace,
      @NonNull TextView tvBeautyFaceProgress, @NonNull TextView tvBeautyRed,
      @NonNull TextView tvBeautyRedProgress, @NonNull TextView tvBeautySkin,
      @NonNull TextView tvBeautySkinProgress, @NonNull TextView tvBeautyWhite,
      @NonNull TextView tvBeautyWhiteProgress, @NonNull TextView tvConnectTime,
      @NonNull TextView tvFaceTime, @NonNull TextView tvGiftSend, @NonNull TextView tvKeyBoard,
      @NonNull TextView tvPriceNumFaceTime, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeContent, @NonNull TextView tvReset,
      @NonNull TextView tvSwitchCamera, @NonNull TextView tvUserNameFaceTime,
      @NonNull View viewBottom, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the View originally passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout's own root and a ConstraintLayout. A root of any other
   * class passes all 40 lookups and then fails with ClassCastException at the cast in the return.
   */
  @NonNull
  public static FaceTimeBeautyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // All lookups live in this labeled block so that any single break jumps to the shared error
    // path after it. The block ends in a return, so control never falls out of it normally.
    missingId: {
      // Lookups run strictly in this order and stop at the first null. For example, if
      // sb_beauty_red and tv_reset were both absent, the message names sb_beauty_red and tv_reset
      // is never looked up.
      id = R.id.beauty_layout;
      LinearLayout beautyLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyLayout == null) {
        break missingId;
      }

      id = R.id.check_mic_status;
      CheckBox checkMicStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkMicStatus == null) {
        break missingId;
      }

      id = R.id.cl_recharge_bg;
      ConstraintLayout clRechargeBg = ViewBindings.findChildViewById(rootView, id);
      if (clRechargeBg == null) {
        break missingId;
      }

      id = R.id.iv_hang_up_face_time;
      // Declared TextView despite the iv prefix; a view of any other class with this id throws
      // ClassCastException here instead of triggering the missing-view path.
      TextView ivHangUpFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUpFaceTime == null) {
        break missingId;
      }

      id = R.id.iv_min_video;
      ImageView ivMinVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMinVideo == null) {
        break missingId;
      }

      id = R.id.iv_send_tip;
      ImageView ivSendTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSendTip == null) {
        break missingId;
      }

      id = R.id.iv_user_icon_faceTime;
      ImageView ivUserIconFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIconFaceTime == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.sb_beauty_eye;
      // First of five slider lookups typed as NumberSeekBar. A view with this id of an unrelated
      // class fails the implicit cast on this assignment, not the null check.
      NumberSeekBar sbBeautyEye = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautyEye == null) {
        break missingId;
      }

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

      id = R.id.switch_btn;
      // Declared as android.widget.Switch, so the layout element must be that class or a subclass
      // of it for the assignment to succeed.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3_face_time;
      TextView tv3FaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tv3FaceTime == null) {
        break missingId;
      }

      id = R.id.tv4_face_time;
      TextView tv4FaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tv4FaceTime == null) {
        break missingId;
      }

      id = R.id.tv_beauty_eye;
      TextView tvBeautyEye = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyEye == null) {
        break missingId;
      }

      // Each progress TextView is looked up separately from its label TextView, so removing only
      // one of the pair from the layout still stops bind at that lookup.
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

      id = R.id.tv_beauty_white_progress;
      TextView tvBeautyWhiteProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyWhiteProgress == null) {
        break missingId;
      }

      id = R.id.tv_connect_time;
      TextView tvConnectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTime == null) {
        break missingId;
      }

      id = R.id.tv_face_time;
      TextView tvFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTime == null) {
        break missingId;
      }

      id = R.id.tv_gift_send;
      TextView tvGiftSend = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftSend == null) {
        break missingId;
      }

      id = R.id.tv_key_board;
      TextView tvKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyBoard == null) {
        break missingId;
      }

      id = R.id.tv_price_num_face_time;
      TextView tvPriceNumFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNumFaceTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_content;
      TextView tvRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeContent == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_switch_camera;
      TextView tvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.tv_user_name_faceTime;
      TextView tvUserNameFaceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameFaceTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Because the local is plain View, this lookup and the next can fail only when the id is
      // absent, never through a type mismatch.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all 40 child lookups succeeded. The cast of rootView is the last check
      // that can still throw, and it does so as ClassCastException rather than
      // NullPointerException.
      return new FaceTimeBeautyBinding((ConstraintLayout) rootView, beautyLayout, checkMicStatus,
          clRechargeBg, ivHangUpFaceTime, ivMinVideo, ivSendTip, ivUserIconFaceTime, linearLayout,
          recyclerMessage, sbBeautyEye, sbBeautyFace, sbBeautyRed, sbBeautySkin, sbBeautyWhite,
          switchBtn, tv1, tv3FaceTime, tv4FaceTime, tvBeautyEye, tvBeautyEyeProgress, tvBeautyFace,
          tvBeautyFaceProgress, tvBeautyRed, tvBeautyRedProgress, tvBeautySkin,
          tvBeautySkinProgress, tvBeautyWhite, tvBeautyWhiteProgress, tvConnectTime, tvFaceTime,
          tvGiftSend, tvKeyBoard, tvPriceNumFaceTime, tvRecharge, tvRechargeContent, tvReset,
          tvSwitchCamera, tvUserNameFaceTime, viewBottom, viewDivider);
    }
    // Entered only through a break, so id holds the id whose lookup came back null.
    // getResourceName returns its full package:id/entry name, such as the qualified form of
    // tv_reset, for the message. If the id is not in the resources at all, getResourceName throws
    // Resources.NotFoundException before the NullPointerException can be built.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; any other missing views stay unreported until
    // this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
