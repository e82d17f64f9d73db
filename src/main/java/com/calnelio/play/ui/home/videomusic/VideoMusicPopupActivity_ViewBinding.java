/*
 * Finds the popup screen's player surface, close and picture images and three text labels inside a
 * view tree, and stores them in the matching fields of VideoMusicPopupActivity. Clicks on the
 * video-call area and on the chat label both go to the activity's onClick through debouncing
 * listeners. unbind clears the six fields and detaches both listeners. It works once, and any
 * later call throws IllegalStateException.
 */
package com.calnelio.play.ui.home.videomusic;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class VideoMusicPopupActivity_ViewBinding implements Unbinder {
  private VideoMusicPopupActivity target;

  private View view7f0a0308;

  private View view7f0a06ec;

  public VideoMusicPopupActivity_ViewBinding(VideoMusicPopupActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public VideoMusicPopupActivity_ViewBinding(VideoMusicPopupActivity target, View source) {
    this.target = target;

    target.mStyledPlayerView = Utils.findRequiredViewAsType(source, R.id.exoView, "field 'mStyledPlayerView'", SurfaceView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGenderAge = Utils.findRequiredViewAsType(source, R.id.tv_gender_age, "field 'tvGenderAge'", TextView.class);
    // Click-only views are kept in fields, unlike the typed views, so unbind can later remove
    // their listeners.
    view7f0a0308 = Utils.findRequiredView(source, R.id.ll_call_video, "method 'onClick'");
    view7f0a0308.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view7f0a06ec = Utils.findRequiredView(source, R.id.tv_to_chat, "method 'onClick'");
    view7f0a06ec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoMusicPopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest is what makes a second unbind throw.
    this.target = null;

    target.mStyledPlayerView = null;
    target.ivClose = null;
    target.ivVideoPic = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.tvGenderAge = null;

    view7f0a0308.setOnClickListener(null);
    view7f0a0308 = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
  }
}
