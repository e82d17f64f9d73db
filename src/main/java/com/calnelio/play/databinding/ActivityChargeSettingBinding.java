/*
 * Holds typed references to the views of the charge settings layout, with static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * the data binding library: the inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads hand the layout id to the inherited bind
 * lookup, so the concrete subclass is picked by the library and not named here. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). Each view field is assigned
 * once in the constructor and never changes.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract, so instances are only obtained through the static inflate and bind methods, which
 * return a subclass that supplies every view to the constructor.
 */
public abstract class ActivityChargeSettingBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingBar settingBarReceiveOne;

  @NonNull
  public final SettingBar settingBarReceiveVideoCall;

  @NonNull
  public final SettingBar settingBarReceiveVoiceCall;

  @NonNull
  public final SettingBar settingBarSignUpChatFreely;

  @NonNull
  public final SettingBar settingBarTextCharge;

  @NonNull
  public final SettingBar settingBarVideoCharge;

  @NonNull
  public final SettingBar settingBarVideoSnatchRingtone;

  @NonNull
  public final SettingBar settingBarVoiceCharge;

  @NonNull
  public final Switch switchReceiveOne;

  @NonNull
  public final Switch switchReceiveVideoCall;

  @NonNull
  public final Switch switchReceiveVoiceCall;

  @NonNull
  public final Switch switchSignUpChatFreely;

  @NonNull
  public final Switch switchVideoSnatchRingtone;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvExchangeRate;

  /**
   * Protected, so only a subclass can call it; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it must track, and the subclass in this package passes 0.
   */
  protected ActivityChargeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, SettingBar settingBarReceiveOne, SettingBar settingBarReceiveVideoCall,
      SettingBar settingBarReceiveVoiceCall, SettingBar settingBarSignUpChatFreely,
      SettingBar settingBarTextCharge, SettingBar settingBarVideoCharge,
      SettingBar settingBarVideoSnatchRingtone, SettingBar settingBarVoiceCharge,
      Switch switchReceiveOne, Switch switchReceiveVideoCall, Switch switchReceiveVoiceCall,
      Switch switchSignUpChatFreely, Switch switchVideoSnatchRingtone, MaterialToolbar toolbar,
      AppCompatTextView tvExchangeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.settingBarReceiveOne = settingBarReceiveOne;
    this.settingBarReceiveVideoCall = settingBarReceiveVideoCall;
    this.settingBarReceiveVoiceCall = settingBarReceiveVoiceCall;
    this.settingBarSignUpChatFreely = settingBarSignUpChatFreely;
    this.settingBarTextCharge = settingBarTextCharge;
    this.settingBarVideoCharge = settingBarVideoCharge;
    this.settingBarVideoSnatchRingtone = settingBarVideoSnatchRingtone;
    this.settingBarVoiceCharge = settingBarVoiceCharge;
    this.switchReceiveOne = switchReceiveOne;
    this.switchReceiveVideoCall = switchReceiveVideoCall;
    this.switchReceiveVoiceCall = switchReceiveVoiceCall;
    this.switchSignUpChatFreely = switchSignUpChatFreely;
    this.switchVideoSnatchRingtone = switchVideoSnatchRingtone;
    this.toolbar = toolbar;
    this.tvExchangeRate = tvExchangeRate;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, following LayoutInflater's
   * rules; otherwise root is only used to build the layout params of the returned view.
   */
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_charge_setting and returns the binding registered
    // for it, typed to this class by the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root whose layout params are not
    // resolved against any container; the caller must add it or set it as content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_setting, null, false, component);
  }

  public static ActivityChargeSettingBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind(Object, View, int) inherited from ViewDataBinding looks up the binding for
    // the layout id; the cast narrows its ViewDataBinding result to this type.
    return (ActivityChargeSettingBinding)bind(component, view, R.layout.activity_charge_setting);
  }
}
