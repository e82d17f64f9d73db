/*
 * Wires the user profile screen's views into UserInfoActivity fields and sends clicks on nine of
 * them to the activity's onClick. The two-argument constructor runs every lookup against a source
 * view. The one-argument form uses the window's decor view, so the content layout must already be
 * set. Clickable views are also kept in the binder's own fields. unbind nulls the activity's
 * fields and detaches those listeners, and it may be called only once.
 */
package com.calnelio.play.ui.home.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * References to the clicked views, held so unbind can remove their listeners. The activity's
   * matching fields are nulled first, so they cannot serve that purpose.
   */
  private View llAudioView;
  private View tvFollowView;
  private View ivUserIconView;
  private View ivGuardAngelView;
  private View btnToImView;
  private View llCallVideoView;
  private View tvCallVideoView;
  private View ivLockVideoView;
  private View llWxView;

  /**
   * Form for an Activity: the decor view contains the content layout, so ids are searched across
   * the whole window.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order, and the first failure aborts the constructor, leaving
   * earlier fields already set on the activity.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, because the found View has to be kept
    // before its cast result goes to the activity.
    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'mBannerView'", Banner.class);
    target.rv_snatch = Utils.findRequiredViewAsType(source, R.id.rv_snatch, "field 'rv_snatch'", RecyclerView.class);
    target.tvAudioPlayer = Utils.findRequiredViewAsType(source, R.id.tv_audio_player, "field 'tvAudioPlayer'", TextView.class);
    // Two-step bind for clickable views. findRequiredView throws if the id is absent, then
    // castView throws if the view is not the field's type. The message text names both the field
    // and onClick.
    view = Utils.findRequiredView(source, R.id.ll_audio, "field 'llAudio' and method 'onClick'");
    target.llAudio = Utils.castView(view, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    llAudioView = view;
    // The listener captures the final target, so the view holds a reference to the activity until
    // unbind removes it. The debouncing base class ignores clicks that arrive before the re-enable
    // it posts to the main thread after each accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tv_user_ver = Utils.findRequiredViewAsType(source, R.id.tv_user_ver, "field 'tv_user_ver'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // Same pattern as above. One onClick serves all nine views and receives the clicked view as
    // its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onClick'");
    target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    ivUserIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guard_angel, "field 'ivGuardAngel' and method 'onClick'");
    target.ivGuardAngel = Utils.castView(view, R.id.iv_guard_angel, "field 'ivGuardAngel'", ImageView.class);
    ivGuardAngelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvYearOld = Utils.findRequiredViewAsType(source, R.id.tv_year_old, "field 'tvYearOld'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_im, "field 'btnToIm' and method 'onClick'");
    // btnToIm is cast to LinearLayout, so the layout must declare this id on a LinearLayout or a
    // subclass.
    target.btnToIm = Utils.castView(view, R.id.btn_to_im, "field 'btnToIm'", LinearLayout.class);
    btnToImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_video, "field 'llCallVideo' and method 'onClick'");
    target.llCallVideo = Utils.castView(view, R.id.ll_call_video, "field 'llCallVideo'", LinearLayout.class);
    llCallVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_video, "field 'tvCallVideo' and method 'onClick'");
    target.tvCallVideo = Utils.castView(view, R.id.tv_call_video, "field 'tvCallVideo'", TextView.class);
    tvCallVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvToIm = Utils.findRequiredViewAsType(source, R.id.tv_to_im, "field 'tvToIm'", TextView.class);
    target.ivAudioPlayer = Utils.findRequiredViewAsType(source, R.id.iv_audio_player, "field 'ivAudioPlayer'", ImageView.class);
    target.ivGreetImg = Utils.findRequiredViewAsType(source, R.id.iv_greet_img, "field 'ivGreetImg'", ImageView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // The exoView id must hold a TXCloudVideoView, or the lookup throws.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.exoView, "field 'mSurfaceView'", TXCloudVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_lock_video, "field 'iv_lock_video' and method 'onClick'");
    target.iv_lock_video = Utils.castView(view, R.id.iv_lock_video, "field 'iv_lock_video'", AppCompatImageView.class);
    ivLockVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivAudioStatus = Utils.findRequiredViewAsType(source, R.id.iv_audio_status, "field 'ivAudioStatus'", ImageView.class);
    // videoBg is bound without a cast, so any View type satisfies it.
    target.videoBg = Utils.findRequiredView(source, R.id.video_bg, "field 'videoBg'");
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    llWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tip_wx = Utils.findRequiredViewAsType(source, R.id.tv_tip_wx, "field 'tv_tip_wx'", TextView.class);
    target.rl_forbidden = Utils.findRequiredViewAsType(source, R.id.rl_forbidden, "field 'rl_forbidden'", RelativeLayout.class);
    // The found view must be an instance of the requested class, so these lookups tie the layout
    // to AppCompatTextView and FrameLayout.
    target.tv_guard_time = Utils.findRequiredViewAsType(source, R.id.tv_guard_time, "field 'tv_guard_time'", AppCompatTextView.class);
    target.fl_guard_time = Utils.findRequiredViewAsType(source, R.id.fl_guard_time, "field 'fl_guard_time'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call throws here. Nulling this.target before anything else makes a repeated unbind
    // fail instead of touching a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object lives on.
    target.mBannerView = null;
    target.rv_snatch = null;
    target.tvAudioPlayer = null;
    target.llAudio = null;
    target.toolbar = null;
    target.tvUserName = null;
    target.tvUserStatus = null;
    target.tv_user_ver = null;
    target.tvSignature = null;
    target.tvFollow = null;
    target.ivUserIcon = null;
    target.ivGuardAngel = null;
    target.tvCity = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvYearOld = null;
    target.btnToIm = null;
    target.llCallVideo = null;
    target.tvCallVideo = null;
    target.tvToIm = null;
    target.ivAudioPlayer = null;
    target.ivGreetImg = null;
    target.appbarLayout = null;
    target.mSurfaceView = null;
    target.iv_lock_video = null;
    target.ivAudioStatus = null;
    target.videoBg = null;
    target.ll_wx = null;
    target.tv_tip_wx = null;
    target.rl_forbidden = null;
    target.tv_guard_time = null;
    target.fl_guard_time = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous listener. The
    // binder's own fields are nulled so it keeps no views either.
    llAudioView.setOnClickListener(null);
    llAudioView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    ivUserIconView.setOnClickListener(null);
    ivUserIconView = null;
    ivGuardAngelView.setOnClickListener(null);
    ivGuardAngelView = null;
    btnToImView.setOnClickListener(null);
    btnToImView = null;
    llCallVideoView.setOnClickListener(null);
    llCallVideoView = null;
    tvCallVideoView.setOnClickListener(null);
    tvCallVideoView = null;
    ivLockVideoView.setOnClickListener(null);
    ivLockVideoView = null;
    llWxView.setOnClickListener(null);
    llWxView = null;
  }
}
