/*
 * Connects the call screen's views to the activity's fields by id and releases them on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set when it runs. The two-argument form searches any root view it is given. The bound
 * views include two video renderers, the answer and hang-up controls, a popup with title, content
 * and close button, a picture banner, and caller labels.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.banner.BannerView;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

public class NimCallActivity_ViewBinding implements Unbinder {
  private NimCallActivity target;

  public NimCallActivity_ViewBinding(NimCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing. The typed
   * lookups also throw if the view has the wrong class, so a layout edit that drops or retypes one
   * of these ids fails here.
   */
  public NimCallActivity_ViewBinding(NimCallActivity target, View source) {
    this.target = target;

    target.smallView = Utils.findRequiredViewAsType(source, R.id.surface_small_view, "field 'smallView'", AVChatSurfaceViewRenderer.class);
    target.bigView = Utils.findRequiredViewAsType(source, R.id.surface_big_view, "field 'bigView'", AVChatSurfaceViewRenderer.class);
    // faceTimeLayout, viewPicBg, waitLayout and popupView are bound as plain View, so any view
    // class under those ids is accepted.
    target.faceTimeLayout = Utils.findRequiredView(source, R.id.face_time_layout, "field 'faceTimeLayout'");
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.view_pager_pic, "field 'mBannerView'", BannerView.class);
    target.viewPicBg = Utils.findRequiredView(source, R.id.view_pic_bg, "field 'viewPicBg'");
    target.waitLayout = Utils.findRequiredView(source, R.id.wait_answer_layout, "field 'waitLayout'");
    target.ivHangUp = Utils.findRequiredViewAsType(source, R.id.iv_hang_up, "field 'ivHangUp'", ImageView.class);
    target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    target.popupView = Utils.findRequiredView(source, R.id.view, "field 'popupView'");
    // tvPopupTitle maps to tv1, tvPopupContent to tv2 and tvCallTypeTitle to tv3, even though the
    // last two are bound in the opposite order.
    target.tvPopupTitle = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tvPopupTitle'", TextView.class);
    target.tvCallTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tvCallTypeTitle'", TextView.class);
    target.tvPopupContent = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tvPopupContent'", TextView.class);
    target.btnPopupClose = Utils.findRequiredViewAsType(source, R.id.btn_close_popup, "field 'btnPopupClose'", Button.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvCallTitle = Utils.findRequiredViewAsType(source, R.id.tv_call_title, "field 'tvCallTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCallTime = Utils.findRequiredViewAsType(source, R.id.tv_call_time, "field 'tvCallTime'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvLastTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_last_time_title, "field 'tvLastTimeTitle'", TextView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NimCallActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree. A field left out here
    // would keep its view reachable after unbind.
    target.smallView = null;
    target.bigView = null;
    target.faceTimeLayout = null;
    target.mBannerView = null;
    target.viewPicBg = null;
    target.waitLayout = null;
    target.ivHangUp = null;
    target.ivAnswer = null;
    target.popupView = null;
    target.tvPopupTitle = null;
    target.tvCallTypeTitle = null;
    target.tvPopupContent = null;
    target.btnPopupClose = null;
    target.ll2 = null;
    target.tvCallTitle = null;
    target.tvUserName = null;
    target.tvCallTime = null;
    target.tvLastTime = null;
    target.tvLastTimeTitle = null;
    target.ivUserIcon = null;
  }
}
