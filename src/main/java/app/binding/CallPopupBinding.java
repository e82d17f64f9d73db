/*
 * Binds an inflated call popup layout to checked view lookups, so a caller gets a ready object
 * from a single static call instead of searching the tree itself. bind walks a fixed list of 32
 * resource ids in order and looks each one up under the given root. The first miss ends the walk
 * and is reported by resource name in a NullPointerException. When every view is found, the root
 * is cast to ConstraintLayout and passed to the private constructor, and getRoot later hands back
 * that same root. Instances share no state; each binding holds only its own root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnelio.nim.R;
import com.calnelio.nim.login.utils.ImageAcceptView;

public final class CallPopupBinding implements ViewBinding {
  /**
   * The layout root given to bind. It is set once in the constructor and never reassigned, so
   * getRoot returns the same object for the life of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so code outside this class can build a binding only through bind, which has already
   * found and null-checked every argument passed here.
   */
  private CallPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClosePopup,
      @NonNull CheckBox checkCloseMute, @NonNull CheckBox checkMicClose,
      @NonNull ImageAcceptView ivAnswer, @NonNull ImageAcceptView ivChangeUser,
      @NonNull TextView ivGiftSendAuto, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivSendTipAuto, @NonNull ImageView ivUserIcon, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull ConstraintLayout llHangUpCall,
      @NonNull LinearLayout llUserInfo, @NonNull RecyclerView recyclerMessageAuto,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAnswer, @NonNull TextView tvBubble, @NonNull TextView tvBubble1,
      @NonNull TextView tvCallTime, @NonNull TextView tvCallTitle, @NonNull TextView tvCity,
      @NonNull TextView tvHuangUp, @NonNull TextView tvPriceNum, @NonNull TextView tvSexAndAge,
      @NonNull TextView tvSwitchAudioToVideo, @NonNull TextView tvSwitchVideo,
      @NonNull TextView tvUserName, @NonNull TextView tvWaitHangup, @NonNull LinearLayout view) {
    this.rootView = rootView;
  }

  /**
   * Returns the View the caller passed to bind, now typed as ConstraintLayout, which spares
   * callers a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated popup layout itself, and it must be a ConstraintLayout.
   * Otherwise the cast in the final return throws ClassCastException, and that happens only after
   * all 32 lookups have succeeded.
   */
  @NonNull
  public static CallPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every lookup sits inside this labeled block so that one break reaches the shared failure
    // path below. Control never falls out of the block normally, because the block ends in a
    // return.
    missingId: {
      // Order matters only for the error message. Checks run top to bottom and the first null
      // stops the walk, so if btn_close_popup and tv_city were both missing, only btn_close_popup
      // would be named.
      id = R.id.btn_close_popup;
      Button btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.check_close_mute;
      CheckBox checkCloseMute = ViewBindings.findChildViewById(rootView, id);
      if (checkCloseMute == null) {
        break missingId;
      }

      id = R.id.check_mic_close;
      CheckBox checkMicClose = ViewBindings.findChildViewById(rootView, id);
      if (checkMicClose == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      // The lookup is generic, so the declared type of the local fixes the cast. A view with this
      // id that is not an ImageAcceptView throws ClassCastException here instead of returning
      // null.
      ImageAcceptView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_change_user;
      ImageAcceptView ivChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeUser == null) {
        break missingId;
      }

      id = R.id.iv_gift_send_auto;
      // Typed as TextView, not ImageView. If this view's class changes in the layout, both this
      // declaration and the matching constructor parameter must change with it, or the cast on
      // this line fails.
      TextView ivGiftSendAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSendAuto == null) {
        break missingId;
      }

      id = R.id.iv_hang_up;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.iv_send_tip_auto;
      ImageView ivSendTipAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivSendTipAuto == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_hang_up_call;
      // Unlike the other ll-prefixed lookups, this one is typed ConstraintLayout, so a
      // LinearLayout carrying this id would fail the implicit cast.
      ConstraintLayout llHangUpCall = ViewBindings.findChildViewById(rootView, id);
      if (llHangUpCall == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.recycler_message_auto;
      RecyclerView recyclerMessageAuto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessageAuto == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_bubble1;
      TextView tvBubble1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble1 == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_huang_up;
      TextView tvHuangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangUp == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_sex_and_age;
      TextView tvSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAndAge == null) {
        break missingId;
      }

      id = R.id.tv_switch_audio_to_video;
      TextView tvSwitchAudioToVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAudioToVideo == null) {
        break missingId;
      }

      id = R.id.tv_switch_video;
      TextView tvSwitchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVideo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wait_hangup;
      TextView tvWaitHangup = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitHangup == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 32 child lookups returned non-null views.
      return new CallPopupBinding((ConstraintLayout) rootView, btnClosePopup, checkCloseMute,
          checkMicClose, ivAnswer, ivChangeUser, ivGiftSendAuto, ivHangUp, ivSendTipAuto, ivUserIcon,
          ll1, ll2, llHangUpCall, llUserInfo, recyclerMessageAuto, tv1, tv2, tv3, tv4, tvAnswer,
          tvBubble, tvBubble1, tvCallTime, tvCallTitle, tvCity, tvHuangUp, tvPriceNum, tvSexAndAge,
          tvSwitchAudioToVideo, tvSwitchVideo, tvUserName, tvWaitHangup, view);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the full package:id/entry form, so a missing tv_bubble yields
    // a message ending in that qualified name. The local String may share its name with the label
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException from bind even though no null argument was passed; the
    // message text is what tells which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
