/*
 * Declares the data-binding class for the activity_video_player layout, exposing its close button,
 * picture view and TXCloudVideoView as public fields. Every inflate and bind overload funnels into
 * ViewDataBinding's inflateInternal or bind with this layout ID. When the caller gives no
 * component, DataBindingUtil's default component is supplied. The object returned by the
 * data-binding library is cast to this type.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivVideoPic;

  public final TXCloudVideoView tvCloudVideoView;

  /**
   * Subclasses hand in the three view references already located in the layout, together with the
   * count of observed local fields.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, AppCompatImageView ivVideoPic, TXCloudVideoView tvCloudVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivVideoPic = ivVideoPic;
    this.tvCloudVideoView = tvCloudVideoView;
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Attachment is left to inflateInternal through attachToParent, unlike the view-binding
    // classes that call addView themselves.
    return (ActivityVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_video_player, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityVideoPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityVideoPlayerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(View view, Object component) {
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
