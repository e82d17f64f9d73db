/*
 * Declares the view fields of the activity_beauty_setting_v2 layout on top of the data binding
 * library's ViewDataBinding, so the views are reachable as fields while the library manages
 * rebinding. The class is abstract: its inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the concrete instance for that layout. The methods come in pairs,
 * where the variants without a component argument pass DataBindingUtil's default component on to
 * the deprecated variants that take one.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.faceunity.ui.NumberSeekBar;
import com.google.android.material.appbar.AppBarLayout;
import com.netease.nimlib.sdk.avchat.video.AVChatSurfaceViewRenderer;

public abstract class ActivityBeautySettingV2Binding extends ViewDataBinding {
  /**
   * No root field is kept here, unlike the plain view binding of the other beauty layout;
   * ViewDataBinding holds the root passed to its constructor.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final NumberSeekBar sbBeautyEye;

  @NonNull
  public final NumberSeekBar sbBeautyFace;

  @NonNull
  public final NumberSeekBar sbBeautyRed;

  @NonNull
  public final NumberSeekBar sbBeautySkin;

  @NonNull
  public final NumberSeekBar sbBeautyWhite;

  @NonNull
  public final AVChatSurfaceViewRenderer surfaceBigView;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBeautyEye;

  @NonNull
  public final TextView tvBeautyEyeProgress;

  @NonNull
  public final TextView tvBeautyFace;

  @NonNull
  public final TextView tvBeautyFaceProgress;

  @NonNull
  public final TextView tvBeautyRed;

  @NonNull
  public final TextView tvBeautyRedProgress;

  @NonNull
  public final TextView tvBeautySkin;

  @NonNull
  public final TextView tvBeautySkinProgress;

  @NonNull
  public final TextView tvBeautyWhite;

  @NonNull
  public final TextView tvBeautyWhiteProgress;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected and called by the concrete subclass, which supplies the views in this parameter
   * order; _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityBeautySettingV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, NumberSeekBar sbBeautyEye, NumberSeekBar sbBeautyFace,
      NumberSeekBar sbBeautyRed, NumberSeekBar sbBeautySkin, NumberSeekBar sbBeautyWhite,
      AVChatSurfaceViewRenderer surfaceBigView, Switch switchBtn, Toolbar toolbar, TextView tv1,
      TextView tvBeautyEye, TextView tvBeautyEyeProgress, TextView tvBeautyFace,
      TextView tvBeautyFaceProgress, TextView tvBeautyRed, TextView tvBeautyRedProgress,
      TextView tvBeautySkin, TextView tvBeautySkinProgress, TextView tvBeautyWhite,
      TextView tvBeautyWhiteProgress, TextView tvReset, TextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.sbBeautyEye = sbBeautyEye;
    this.sbBeautyFace = sbBeautyFace;
    this.sbBeautyRed = sbBeautyRed;
    this.sbBeautySkin = sbBeautySkin;
    this.sbBeautyWhite = sbBeautyWhite;
    this.surfaceBigView = surfaceBigView;
    this.switchBtn = switchBtn;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvBeautyEye = tvBeautyEye;
    this.tvBeautyEyeProgress = tvBeautyEyeProgress;
    this.tvBeautyFace = tvBeautyFace;
    this.tvBeautyFaceProgress = tvBeautyFaceProgress;
    this.tvBeautyRed = tvBeautyRed;
    this.tvBeautyRedProgress = tvBeautyRedProgress;
    this.tvBeautySkin = tvBeautySkin;
    this.tvBeautySkinProgress = tvBeautySkinProgress;
    this.tvBeautyWhite = tvBeautyWhite;
    this.tvBeautyWhiteProgress = tvBeautyWhiteProgress;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBeautySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautySettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautySettingV2Binding bind(@NonNull View view) {
    // The layout id used further down decides which binding class is created for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the inflated view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBeautySettingV2Binding>inflateInternal(inflater, R.layout.activity_beauty_setting_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautySettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root keeps no layout
    // params from a container.
    return ViewDataBinding.<ActivityBeautySettingV2Binding>inflateInternal(inflater, R.layout.activity_beauty_setting_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautySettingV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The static bind inherited from ViewDataBinding takes the component first; the cast relies on
    // the layout id resolving to this class.
    return (ActivityBeautySettingV2Binding)bind(component, view, R.layout.activity_beauty_setting_v2);
  }
}
