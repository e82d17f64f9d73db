/*
 * Declares the data-binding base for the system permission screen and exposes its six SettingBar
 * rows as public final fields. The static inflate and bind methods hand the work to
 * ViewDataBinding, which returns the binding class registered for
 * R.layout.activity_sys_permission. The overloads that take no component fill in DataBindingUtil's
 * default component. A subclass supplies the views through the protected constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;

public abstract class ActivitySysPermissionBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar settingBarCamera;

  @NonNull
  public final SettingBar settingBarDevice;

  @NonNull
  public final SettingBar settingBarLocation;

  @NonNull
  public final SettingBar settingBarMic;

  @NonNull
  public final SettingBar settingBarOther;

  @NonNull
  public final SettingBar settingBarPhoto;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivitySysPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar settingBarCamera, SettingBar settingBarDevice, SettingBar settingBarLocation,
      SettingBar settingBarMic, SettingBar settingBarOther, SettingBar settingBarPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBarCamera = settingBarCamera;
    this.settingBarDevice = settingBarDevice;
    this.settingBarLocation = settingBarLocation;
    this.settingBarMic = settingBarMic;
    this.settingBarOther = settingBarOther;
    this.settingBarPhoto = settingBarPhoto;
  }

  @NonNull
  public static ActivitySysPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySysPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySysPermissionBinding>inflateInternal(inflater, R.layout.activity_sys_permission, null, false, component);
  }

  @NonNull
  public static ActivitySysPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySysPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sys_permission and returns its binding, typed by
    // the generic argument, so the layout must map to this class.
    return ViewDataBinding.<ActivitySysPermissionBinding>inflateInternal(inflater, R.layout.activity_sys_permission, parent, attachToParent, component);
  }

  public static ActivitySysPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_sys_permission; the layout id lets
    // ViewDataBinding pick that layout's mapping.
    return (ActivitySysPermissionBinding)bind(component, view, R.layout.activity_sys_permission);
  }
}
