/*
 * Gives typed access to the views of the item_setting2 layout: a LinearLayout root, a SettingBar,
 * a Switch and a plain View. The public factories supply DataBindingUtil.getDefaultComponent() and
 * defer to deprecated overloads. Those overloads ask the data binding base class to bind or
 * inflate that layout and cast the result. A concrete subclass fills the fields through the
 * protected constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;

public abstract class ItemSetting2Binding extends ViewDataBinding {
  /**
   * This field is the layout's root view, not a child of it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SettingBar settingBar;

  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass must pass each view in this parameter order; _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ItemSetting2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, SettingBar settingBar, Switch switchSetting, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.settingBar = settingBar;
    this.switchSetting = switchSetting;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemSetting2Binding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetting2Binding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type returned for this layout id makes the cast throw
    // ClassCastException.
    return (ItemSetting2Binding)bind(component, view, R.layout.item_setting2);
  }

  @Deprecated
  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the item to root before binding.
    return (ItemSetting2Binding)inflateInternal(inflater, R.layout.item_setting2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no layout params from one.
    return (ItemSetting2Binding)inflateInternal(inflater, R.layout.item_setting2, null, false, component);
  }
}
