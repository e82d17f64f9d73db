/*
 * Wraps the activity_nim_call layout. inflate builds the tree, and bind resolves every required
 * child by ID once and keeps them as final fields, so callers never search the tree again. Two
 * children are included layouts, which bind wraps in their own binding classes instead of storing
 * the raw views. One field is the root itself rather than a lookup. A missing child ends bind with
 * a NullPointerException that names its ID, so no partly filled binding is returned.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.CallPopupBinding;
import app.binding.FaceTimeBeautyBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.IndexerView;
import com.calnelio.play.common.widget.banner.BannerView;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;
import com.opensource.svgaplayer.SVGAImageView;
import com.youth.banner.Banner;

public final class ActivityNimCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCallRecharge;

  /**
   * Holds a binding object for the included face_time_layout child, not the view itself; that
   * layout's views are reached through it.
   */
  @NonNull
  public final FaceTimeBeautyBinding faceTimeLayout;

  /**
   * Same object as rootView: bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IndexerView indexDot;

  @NonNull
  public final AppCompatImageView ivGuard;

  @NonNull
  public final ImageView ivMinVideo;

  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llMinAuto;

  @NonNull
  public final Banner rvBanner;

  @NonNull
  public final AVChatSurfaceViewRenderer surfaceBigView;

  @NonNull
  public final LinearLayout surfaceSmallView;

  @NonNull
  public final SVGAImageView svgSendGift;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeTitle;

  @NonNull
  public final BannerView viewPagerPic;

  @NonNull
  public final View viewPicBg;

  /**
   * Like faceTimeLayout, this is a binding for an included child, here wait_answer_layout.
   */
  @NonNull
  public final CallPopupBinding waitAnswerLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityNimCallBinding(@NonNull FrameLayout rootView, @NonNull Button btnCallRecharge,
      @NonNull FaceTimeBeautyBinding faceTimeLayout, @NonNull FrameLayout frameLayout,
      @NonNull IndexerView indexDot, @NonNull AppCompatImageView ivGuard,
      @NonNull ImageView ivMinVideo, @NonNull SVGAImageView ivSvga, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llMinAuto, @NonNull Banner rvBanner,
      @NonNull AVChatSurfaceViewRenderer surfaceBigView, @NonNull LinearLayout surfaceSmallView,
      @NonNull SVGAImageView svgSendGift, @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTimeTitle, @NonNull BannerView viewPagerPic, @NonNull View viewPicBg,
      @NonNull CallPopupBinding waitAnswerLayout) {
    this.rootView = rootView;
    this.btnCallRecharge = btnCallRecharge;
    this.faceTimeLayout = faceTimeLayout;
    this.frameLayout = frameLayout;
    this.indexDot = indexDot;
    this.ivGuard = ivGuard;
    this.ivMinVideo = ivMinVideo;
    this.ivSvga = ivSvga;
    this.llActivity = llActivity;
    this.llMinAuto = llMinAuto;
    this.rvBanner = rvBanner;
    this.surfaceBigView = surfaceBigView;
    this.surfaceSmallView = surfaceSmallView;
    this.svgSendGift = svgSendGift;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeTitle = tvLastTimeTitle;
    this.viewPagerPic = viewPagerPic;
    this.viewPicBg = viewPicBg;
    this.waitAnswerLayout = waitAnswerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNimCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNimCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand lets the inflater build the root's
    // LayoutParams from parent while still returning the root. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_nim_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNimCallBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before looking it up. A break therefore leaves id on the
    // first view that was not found, and the code after the block reports exactly that view.
    missingId: {
      id = R.id.btn_call_recharge;
      Button btnCallRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCallRecharge == null) {
        break missingId;
      }

      id = R.id.face_time_layout;
      // Fetched as a plain View so the null check runs before the child is handed to
      // FaceTimeBeautyBinding.bind.
      View faceTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceTimeLayout == null) {
        break missingId;
      }
      FaceTimeBeautyBinding bindingFaceTimeLayout = FaceTimeBeautyBinding.bind(faceTimeLayout);

      // No lookup and no null check: the root is cast directly, so this step never breaks out of
      // the block.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.index_dot;
      IndexerView indexDot = ViewBindings.findChildViewById(rootView, id);
      if (indexDot == null) {
        break missingId;
      }

      id = R.id.iv_guard;
      AppCompatImageView ivGuard = ViewBindings.findChildViewById(rootView, id);
      if (ivGuard == null) {
        break missingId;
      }

      id = R.id.iv_min_video;
      ImageView ivMinVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivMinVideo == null) {
        break missingId;
      }

      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_min_auto;
      LinearLayout llMinAuto = ViewBindings.findChildViewById(rootView, id);
      if (llMinAuto == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      Banner rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.surface_big_view;
      AVChatSurfaceViewRenderer surfaceBigView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceBigView == null) {
        break missingId;
      }

      id = R.id.surface_small_view;
      LinearLayout surfaceSmallView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceSmallView == null) {
        break missingId;
      }

      id = R.id.svg_send_gift;
      SVGAImageView svgSendGift = ViewBindings.findChildViewById(rootView, id);
      if (svgSendGift == null) {
        break missingId;
      }

      id = R.id.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_last_time_title;
      TextView tvLastTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeTitle == null) {
        break missingId;
      }

      id = R.id.view_pager_pic;
      BannerView viewPagerPic = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPic == null) {
        break missingId;
      }

      id = R.id.view_pic_bg;
      View viewPicBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPicBg == null) {
        break missingId;
      }

      id = R.id.wait_answer_layout;
      // Same two steps as face_time_layout: a null check on the plain view, then
      // CallPopupBinding.bind on it.
      View waitAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitAnswerLayout == null) {
        break missingId;
      }
      CallPopupBinding bindingWaitAnswerLayout = CallPopupBinding.bind(waitAnswerLayout);

      // The included layouts go in as their binding objects, so the faceTimeLayout and
      // waitAnswerLayout fields never hold raw views.
      return new ActivityNimCallBinding((FrameLayout) rootView, btnCallRecharge,
          bindingFaceTimeLayout, frameLayout, indexDot, ivGuard, ivMinVideo, ivSvga, llActivity,
          llMinAuto, rvBanner, surfaceBigView, surfaceSmallView, svgSendGift, tvLastTime,
          tvLastTimeTitle, viewPagerPic, viewPicBg, bindingWaitAnswerLayout);
    }
    // For example, if surface_big_view is absent, id still holds R.id.surface_big_view and the
    // message ends with "com.calnelio.play:id/surface_big_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
