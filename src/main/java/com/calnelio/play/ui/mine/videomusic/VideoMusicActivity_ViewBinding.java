/*
 * Connects a VideoMusicActivity's view fields to views found in a layout and sends clicks on the
 * record button, the video picture and the player icon to the activity's single onClick. Required
 * lookups fail with an exception when the id is missing or the view has the wrong type. The
 * optional lookups leave their field null instead. The three clicked views are also kept here so
 * that unbind can remove their listeners. unbind clears every field and may run only once.
 */
package com.calnelio.play.ui.mine.videomusic;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.RadiusImageView;
import com.google.android.material.appbar.AppBarLayout;

public class VideoMusicActivity_ViewBinding implements Unbinder {
  private VideoMusicActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the two fields below.
   */
  private View btnRecordView;

  private View ivVideoPicView;

  private View ivPlayerView;

  /**
   * Searches the whole window, so the activity's content view must already be set or the required
   * lookups below throw.
   */
  public VideoMusicActivity_ViewBinding(VideoMusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoMusicActivity_ViewBinding(final VideoMusicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", Button.class);
    btnRecordView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_pic, "field 'ivVideoPic' and method 'onClick'");
    target.ivVideoPic = Utils.castView(view, R.id.iv_video_pic, "field 'ivVideoPic'", RadiusImageView.class);
    ivVideoPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_player, "field 'ivPlayer' and method 'onClick'");
    target.ivPlayer = Utils.castView(view, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    ivPlayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The app bar, toolbar and title may be absent from the layout; the activity must null-check
    // these three fields before use.
    target.mAppBar = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'mAppBar'", AppBarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tvStatusTitle'", TextView.class);
    target.motionlayout = Utils.findRequiredViewAsType(source, R.id.motionlayout, "field 'motionlayout'", MotionLayout.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    // The exoView id is cast to a plain SurfaceView, so the layout must hold a SurfaceView or
    // subclass under that id.
    target.mStyledPlayerView = Utils.findRequiredViewAsType(source, R.id.exoView, "field 'mStyledPlayerView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    VideoMusicActivity target = this.target;
    // A second call finds target already null and throws, which catches double unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecord = null;
    target.ivVideoPic = null;
    target.tvStatus = null;
    target.ivPlayer = null;
    target.mAppBar = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvUse = null;
    target.tvStatusTitle = null;
    target.motionlayout = null;
    target.imageView5 = null;
    target.mStyledPlayerView = null;

    // Removing the listeners stops the views holding the anonymous classes that reference the
    // activity.
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
    ivVideoPicView.setOnClickListener(null);
    ivVideoPicView = null;
    ivPlayerView.setOnClickListener(null);
    ivPlayerView = null;
  }
}
