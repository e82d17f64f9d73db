/*
 * Gives typed access to the views of the activity_account_safety layout through the data binding
 * library. Each static inflate and bind method resolves through ViewDataBinding with this layout
 * id. Overloads without a component pass DataBindingUtil's default component. The concrete
 * subclass fills the public view fields.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.component.base.widget.MediumTextView;
import com.calnelio.component.base.widget.SettingBar;
import com.calnelio.play.R;

public abstract class ActivityAccountSafetyBinding extends ViewDataBinding {
  public final SettingBar settingCancelAccount;

  public final Toolbar toolbar;

  public final MediumTextView tvTitle;

  public final View view;

  /**
   * The fields are final and set once here; the subclass passes the views it found in the inflated
   * layout.
   */
  protected ActivityAccountSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingBar settingCancelAccount, Toolbar toolbar, MediumTextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingCancelAccount = settingCancelAccount;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  public static ActivityAccountSafetyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafetyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflation is delegated with this layout id, and attachToRoot decides whether the result is
    // attached to root.
    return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, root, attachToRoot, component);
  }

  public static ActivityAccountSafetyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafetyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view where needed.
    return ViewDataBinding.<ActivityAccountSafetyBinding>inflateInternal(inflater, R.layout.activity_account_safety, null, false, component);
  }

  public static ActivityAccountSafetyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafetyBinding bind(View view, Object component) {
    // Binds an existing view inflated from this layout and casts the result to this type.
    return (ActivityAccountSafetyBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_safety);
  }
}
