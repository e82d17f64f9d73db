/*
 * Declares the binding type for the activity_permissions layout, with its four SettingBar fields;
 * the concrete subclass fills them and handles rebinding. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When the
 * caller gives no component, DataBindingUtil's default component is passed.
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

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final SettingBar settingBarAppPermissionsDesc;

  @NonNull
  public final SettingBar settingBarNotify;

  @NonNull
  public final SettingBar settingBarSystemAuthority;

  @NonNull
  public final SettingBar settingBarThirdPartySdk;

  /**
   * The subclass calls this with views it mapped from the layout; _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar settingBarAppPermissionsDesc, SettingBar settingBarNotify,
      SettingBar settingBarSystemAuthority, SettingBar settingBarThirdPartySdk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBarAppPermissionsDesc = settingBarAppPermissionsDesc;
    this.settingBarNotify = settingBarNotify;
    this.settingBarSystemAuthority = settingBarSystemAuthority;
    this.settingBarThirdPartySdk = settingBarThirdPartySdk;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to it. When attachToRoot is
    // true, root is the parent the view is attached to.
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it, so view
    // must be the root of activity_permissions.
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
