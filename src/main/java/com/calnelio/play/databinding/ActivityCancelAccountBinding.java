/*
 * Exposes the toolbar, agreement CheckBox and TextView with ids in activity_cancel_account as
 * final fields, plus static inflate and bind entry points. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the component-taking ones. Those pass
 * R.layout.activity_cancel_account to ViewDataBinding, which creates the matching subclass. The
 * subclass supplies the fields once, through the constructor.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for activity_cancel_account: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Slot 2 of the subclass's array, the view with id cb_agreement.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvAccountCancel;

  /**
   * _localFieldCount comes from the subclass; ActivityCancelAccountBindingImpl uses 0.
   */
  protected ActivityCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, CheckBox cbAgreement, TextView tvAccountCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.cbAgreement = cbAgreement;
    this.tvAccountCancel = tvAccountCancel;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_cancel_account into root when attachToRoot is true, otherwise only uses
    // root for layout params.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityCancelAccountBinding>inflateInternal(inflater, R.layout.activity_cancel_account, null, false, component);
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing activity_cancel_account tree and casts it to
    // this type.
    return (ActivityCancelAccountBinding)bind(component, view, R.layout.activity_cancel_account);
  }
}
