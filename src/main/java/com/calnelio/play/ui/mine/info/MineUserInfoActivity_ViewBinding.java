/*
 * Connects MineUserInfoActivity to its layout through ButterKnife: the constructor looks up each
 * view by id, casts it to the field's type and stores it on the activity, and routes clicks from
 * three views to the activity's onClick. unbind reverses this, clearing the activity's view fields
 * and the click listeners, and may run once per binding. The one-argument constructor searches
 * from the window's decor view, so the activity's content view must already be set when it runs.
 */
package com.calnelio.play.ui.mine.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.youth.banner.Banner;

public class MineUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here marks the binding as already released.
   */
  private MineUserInfoActivity target;

  /**
   * Kept so unbind can remove the listener; for the edit button this is the only reference, as the
   * activity has no field for it.
   */
  private View llAudioClickView;
  private View llWxClickView;
  private View btnToEditClickView;

  public MineUserInfoActivity_ViewBinding(MineUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineUserInfoActivity_ViewBinding(final MineUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, using the quoted description in its
    // message, when the id is missing from the layout or the view has another type.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'mBannerView'", Banner.class);
    target.tvAudioPlayer = Utils.findRequiredViewAsType(source, R.id.tv_audio_player, "field 'tvAudioPlayer'", TextView.class);
    // The view is fetched once, cast into the field and reused for the listener, so the field and
    // the click target are the same object.
    view = Utils.findRequiredView(source, R.id.ll_audio, "field 'llAudio' and method 'onClick'");
    target.llAudio = Utils.castView(view, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
    llAudioClickView = view;
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_status, "field 'tvUserStatus'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvYearOld = Utils.findRequiredViewAsType(source, R.id.tv_year_old, "field 'tvYearOld'", TextView.class);
    target.ivAudioPlayer = Utils.findRequiredViewAsType(source, R.id.iv_audio_player, "field 'ivAudioPlayer'", ImageView.class);
    target.ivGreetImg = Utils.findRequiredViewAsType(source, R.id.iv_greet_img, "field 'ivGreetImg'", ImageView.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbarLayout'", AppBarLayout.class);
    // The field named mSurfaceView receives the view with id exoView, typed as TXCloudVideoView.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.exoView, "field 'mSurfaceView'", TXCloudVideoView.class);
    // Stored as a plain View because no cast is asked for.
    target.videoBg = Utils.findRequiredView(source, R.id.video_bg, "field 'videoBg'");
    target.tvVideoHint = Utils.findRequiredViewAsType(source, R.id.tv_video_hint, "field 'tvVideoHint'", TextView.class);
    target.ivAudioStatus = Utils.findRequiredViewAsType(source, R.id.iv_audio_status, "field 'ivAudioStatus'", ImageView.class);
    target.tv_user_ver = Utils.findRequiredViewAsType(source, R.id.tv_user_ver, "field 'tv_user_ver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'll_wx' and method 'onClick'");
    target.ll_wx = Utils.castView(view, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
    llWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_to_edit, "method 'onClick'");
    btnToEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onClick(p);
      }
    });
  }

  @Override
  public void unbind() {
    MineUserInfoActivity target = this.target;
    // A second unbind fails at once instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.tvAudioPlayer = null;
    target.llAudio = null;
    target.toolbar = null;
    target.tvUserName = null;
    target.tvUserStatus = null;
    target.tvSignature = null;
    target.tvCity = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvYearOld = null;
    target.ivAudioPlayer = null;
    target.ivGreetImg = null;
    target.appbarLayout = null;
    target.mSurfaceView = null;
    target.videoBg = null;
    target.tvVideoHint = null;
    target.ivAudioStatus = null;
    target.tv_user_ver = null;
    target.ll_wx = null;

    // Removing each listener drops the view's reference to the activity held through the click
    // callback.
    llAudioClickView.setOnClickListener(null);
    llAudioClickView = null;
    llWxClickView.setOnClickListener(null);
    llWxClickView = null;
    btnToEditClickView.setOnClickListener(null);
    btnToEditClickView = null;
  }
}
