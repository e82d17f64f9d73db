/*
 * Exposes the name label, the status switch and the bottom divider of item_privacy_setting, plus
 * static factories to inflate that layout or bind an existing tree of it. Component-free factories
 * pull the default component from DataBindingUtil and delegate to the component overloads, which
 * pass the layout id to ViewDataBinding for the concrete subclass to populate these fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for item_privacy_setting: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrivacyName;

  @NonNull
  public final Switch switchStatus;

  /**
   * viewLineBottom is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewLineBottom;

  /**
   * Parameter order here must match the argument order the subclass passes: name label, then
   * switch, then divider.
   */
  protected ItemPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrivacyName, Switch switchStatus, View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyName = tvPrivacyName;
    this.switchStatus = switchStatus;
    this.viewLineBottom = viewLineBottom;
  }

  @NonNull
  public static ItemPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrivacySettingBinding>inflateInternal(inflater, R.layout.item_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false, so the caller adds the root wherever
    // it is needed.
    return ViewDataBinding.<ItemPrivacySettingBinding>inflateInternal(inflater, R.layout.item_privacy_setting, null, false, component);
  }

  @NonNull
  public static ItemPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivacySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrivacySettingBinding)bind(component, view, R.layout.item_privacy_setting);
  }
}
