/*
 * Binds views of a RoomVp layout to RoomVp's fields for ButterKnife and clears them again through
 * unbind. The constructor looks up each id in the source view and assigns the result, with most
 * lookups cast to the field's type. A missing view or a wrong type aborts construction with an
 * exception that names the field. unbind nulls the same fields in the same order, so a binding can
 * be cleared once. Several fields take ids with different names, so it is the id in each line, not
 * the field name, that must match the layout.
 */
package com.calnelio.play.ui.msg.im.detail.min;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.nim.login.utils.ImageAcceptView;
import com.calnelio.play.R;
import com.calnelio.play.common.widget.IndexerView;
import com.calnelio.play.common.widget.banner.BannerView;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public class RoomVp_ViewBinding implements Unbinder {
  /**
   * Bound instance; it becomes null after unbind, which is how unbind rejects a second call.
   */
  private RoomVp target;

  /**
   * Uses the target itself as the view to search, so RoomVp must be a View and its own children
   * must include every id below.
   */
  public RoomVp_ViewBinding(RoomVp target) {
    this(target, target);
  }

  /**
   * source may differ from target, for example an inflated root view; the target's fields get
   * views found under source.
   */
  public RoomVp_ViewBinding(RoomVp target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view is not of the given class, and leaves the earlier fields already assigned.
    target.cl_recharge_bg = Utils.findRequiredViewAsType(source, R.id.cl_recharge_bg, "field 'cl_recharge_bg'", ConstraintLayout.class);
    target.tv_connect_time = Utils.findRequiredViewAsType(source, R.id.tv_connect_time, "field 'tv_connect_time'", TextView.class);
    target.tv_recharge_content = Utils.findRequiredViewAsType(source, R.id.tv_recharge_content, "field 'tv_recharge_content'", TextView.class);
    target.tv_recharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tv_recharge'", TextView.class);
    target.rv_banner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rv_banner'", Banner.class);
    target.index_dot = Utils.findRequiredViewAsType(source, R.id.index_dot, "field 'index_dot'", IndexerView.class);
    target.svg_send_gift = Utils.findRequiredViewAsType(source, R.id.svg_send_gift, "field 'svg_send_gift'", SVGAImageView.class);
    target.iv_send_tip = Utils.findRequiredViewAsType(source, R.id.iv_send_tip, "field 'iv_send_tip'", ImageView.class);
    target.tv_huang_up = Utils.findRequiredViewAsType(source, R.id.tv_huang_up, "field 'tv_huang_up'", TextView.class);
    target.tv_wait_hangup = Utils.findRequiredViewAsType(source, R.id.tv_wait_hangup, "field 'tv_wait_hangup'", TextView.class);
    target.recycler_message_auto = Utils.findRequiredViewAsType(source, R.id.recycler_message_auto, "field 'recycler_message_auto'", RecyclerView.class);
    // Bound as a TextView, so the view with this id must be a TextView or a subclass.
    target.iv_gift_send_auto = Utils.findRequiredViewAsType(source, R.id.iv_gift_send_auto, "field 'iv_gift_send_auto'", TextView.class);
    target.ll_min_auto = Utils.findRequiredViewAsType(source, R.id.ll_min_auto, "field 'll_min_auto'", LinearLayout.class);
    target.iv_guard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'iv_guard'", AppCompatImageView.class);
    // smallView and bigView take the surface_small_view and surface_big_view ids; bigView must be
    // an AVChatSurfaceViewRenderer, while smallView is a LinearLayout.
    target.smallView = Utils.findRequiredViewAsType(source, R.id.surface_small_view, "field 'smallView'", LinearLayout.class);
    target.bigView = Utils.findRequiredViewAsType(source, R.id.surface_big_view, "field 'bigView'", AVChatSurfaceViewRenderer.class);
    // findRequiredView does no cast: faceTimeLayout, viewPicBg, waitLayout and popupView accept
    // any View.
    target.faceTimeLayout = Utils.findRequiredView(source, R.id.face_time_layout, "field 'faceTimeLayout'");
    // mBannerView reads the view_pager_pic id as a BannerView, apart from rv_banner, which is the
    // Banner widget above.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.view_pager_pic, "field 'mBannerView'", BannerView.class);
    target.viewPicBg = Utils.findRequiredView(source, R.id.view_pic_bg, "field 'viewPicBg'");
    target.ivSvga = Utils.findRequiredViewAsType(source, R.id.iv_svga, "field 'ivSvga'", SVGAImageView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
    // btnRecharge reads btn_call_recharge; cl_recharge_bg and tv_recharge above are separate
    // views.
    target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_call_recharge, "field 'btnRecharge'", Button.class);
    target.waitLayout = Utils.findRequiredView(source, R.id.wait_answer_layout, "field 'waitLayout'");
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    target.ivHangUp = Utils.findRequiredViewAsType(source, R.id.iv_hang_up, "field 'ivHangUp'", ImageView.class);
    target.tvBubble = Utils.findRequiredViewAsType(source, R.id.tv_bubble, "field 'tvBubble'", TextView.class);
    target.tvBubble1 = Utils.findRequiredViewAsType(source, R.id.tv_bubble1, "field 'tvBubble1'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    // ivAnswer and ivChangeUser both require ImageAcceptView instances.
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageAcceptView.class);
    target.ivChangeUser = Utils.findRequiredViewAsType(source, R.id.iv_change_user, "field 'ivChangeUser'", ImageAcceptView.class);
    target.popupView = Utils.findRequiredView(source, R.id.view, "field 'popupView'");
    // Popup texts map by number: tv1 is the title, tv2 the content and tv3 the call-type title,
    // while popupView uses the bare id view.
    target.tvPopupTitle = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvPopupTitle'", TextView.class);
    target.tvCallTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvCallTypeTitle'", TextView.class);
    target.tvPopupContent = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvPopupContent'", TextView.class);
    target.btnPopupClose = Utils.findRequiredViewAsType(source, R.id.btn_close_popup, "field 'btnPopupClose'", Button.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'tvCallTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvSexAndAge = Utils.findRequiredViewAsType(source, R.id.tv_sex_and_age, "field 'tvSexAndAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvLastTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_last_time_title, "field 'tvLastTimeTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    // Last binding; unbind clears this same list of fields in the same order.
    target.iv_send_tip_auto = Utils.findRequiredViewAsType(source, R.id.iv_send_tip_auto, "field 'iv_send_tip_auto'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomVp target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped, so the RoomVp stops holding its views; the views themselves
    // are not changed.
    target.cl_recharge_bg = null;
    target.tv_connect_time = null;
    target.tv_recharge_content = null;
    target.tv_recharge = null;
    target.rv_banner = null;
    target.index_dot = null;
    target.svg_send_gift = null;
    target.iv_send_tip = null;
    target.tv_huang_up = null;
    target.tv_wait_hangup = null;
    target.recycler_message_auto = null;
    target.iv_gift_send_auto = null;
    target.ll_min_auto = null;
    target.iv_guard = null;
    target.smallView = null;
    target.bigView = null;
    target.faceTimeLayout = null;
    target.mBannerView = null;
    target.viewPicBg = null;
    target.ivSvga = null;
    target.mFrameLayout = null;
    target.btnRecharge = null;
    target.waitLayout = null;
    target.ll_activity = null;
    target.ivHangUp = null;
    target.tvBubble = null;
    target.tvBubble1 = null;
    target.tvAnswer = null;
    target.ivAnswer = null;
    target.ivChangeUser = null;
    target.popupView = null;
    target.tvPopupTitle = null;
    target.tvCallTypeTitle = null;
    target.tvPopupContent = null;
    target.btnPopupClose = null;
    target.ll2 = null;
    target.tvCallTitle = null;
    target.tvUserName = null;
    target.tvSexAndAge = null;
    target.tvCity = null;
    target.tvCallTime = null;
    target.tvLastTime = null;
    target.tvLastTimeTitle = null;
    target.ivUserIcon = null;
    target.iv_send_tip_auto = null;
  }
}
