/*
 * Declares the data-binding class for the activity_setting layout and exposes twenty-three views
 * as public final fields. These are a button, a RecyclerView, eleven SettingBar rows, five Switch
 * controls, a toolbar, three TextViews and a plain View. It declares no variables, so a concrete
 * subclass only supplies the view references and the ViewDataBinding behaviour. The inflate and
 * bind overloads pass this layout's id to ViewDataBinding's inflateInternal or bind and cast the
 * result. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Unlike the search-user binding, this class declares no variable or setter, so nothing here
 * requests rebinds.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOutLogin;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final SettingBar settingBarBeautySetting;

  @NonNull
  public final SettingBar settingBarBlacklist;

  @NonNull
  public final SettingBar settingBarCheckUpdates;

  @NonNull
  public final SettingBar settingBarContactCustomerService;

  @NonNull
  public final SettingBar settingBarNewMsgTips;

  @NonNull
  public final SettingBar settingBarNotificationAuthority;

  @NonNull
  public final SettingBar settingBarOnlineNotification;

  @NonNull
  public final SettingBar settingBarOnlineNotificationSound;

  @NonNull
  public final SettingBar settingBarPrivacy;

  @NonNull
  public final SettingBar settingBarReceiveVideoCall;

  @NonNull
  public final SettingBar settingBarReceiveVoiceCall;

  @NonNull
  public final TextView spaceV;

  @NonNull
  public final Switch switchBtnNewMsgTips;

  @NonNull
  public final Switch switchOnlineNotification;

  @NonNull
  public final Switch switchOnlineNotificationSound;

  @NonNull
  public final Switch switchReceiveVideoCall;

  @NonNull
  public final Switch switchReceiveVoiceCal;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final View view;

  /**
   * The views arrive in the same order as the fields are declared. A subclass must pass them in
   * that order, or fields of the same type, such as the eleven SettingBar rows, would silently
   * point at the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOutLogin, RecyclerView rvSetting, SettingBar settingBarBeautySetting,
      SettingBar settingBarBlacklist, SettingBar settingBarCheckUpdates,
      SettingBar settingBarContactCustomerService, SettingBar settingBarNewMsgTips,
      SettingBar settingBarNotificationAuthority, SettingBar settingBarOnlineNotification,
      SettingBar settingBarOnlineNotificationSound, SettingBar settingBarPrivacy,
      SettingBar settingBarReceiveVideoCall, SettingBar settingBarReceiveVoiceCall, TextView spaceV,
      Switch switchBtnNewMsgTips, Switch switchOnlineNotification,
      Switch switchOnlineNotificationSound, Switch switchReceiveVideoCall,
      Switch switchReceiveVoiceCal, MaterialToolbar toolbar, TextView tvPrivacy,
      TextView tvServiceAgreement, View view) {
    // _localFieldCount is handed to ViewDataBinding unchanged; this class observes no fields
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOutLogin = btnOutLogin;
    this.rvSetting = rvSetting;
    this.settingBarBeautySetting = settingBarBeautySetting;
    this.settingBarBlacklist = settingBarBlacklist;
    this.settingBarCheckUpdates = settingBarCheckUpdates;
    this.settingBarContactCustomerService = settingBarContactCustomerService;
    this.settingBarNewMsgTips = settingBarNewMsgTips;
    this.settingBarNotificationAuthority = settingBarNotificationAuthority;
    this.settingBarOnlineNotification = settingBarOnlineNotification;
    this.settingBarOnlineNotificationSound = settingBarOnlineNotificationSound;
    this.settingBarPrivacy = settingBarPrivacy;
    this.settingBarReceiveVideoCall = settingBarReceiveVideoCall;
    this.settingBarReceiveVoiceCall = settingBarReceiveVoiceCall;
    this.spaceV = spaceV;
    this.switchBtnNewMsgTips = switchBtnNewMsgTips;
    this.switchOnlineNotification = switchOnlineNotification;
    this.switchOnlineNotificationSound = switchOnlineNotificationSound;
    this.switchReceiveVideoCall = switchReceiveVideoCall;
    this.switchReceiveVoiceCal = switchReceiveVoiceCal;
    this.toolbar = toolbar;
    this.tvPrivacy = tvPrivacy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.view = view;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root together with attachToRoot true leaves nothing to attach to, so callers wanting
    // attachment pass a real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed in selects the binding for activity_setting.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view should be the root of an activity_setting layout, since this layout id decides
    // which binding is built for it.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
