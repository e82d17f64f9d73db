/*
 * Declares the view fields of the activity_bind_tel layout on top of ViewDataBinding, with inflate
 * and bind methods that resolve that layout id and leave creation of the concrete binding to the
 * library. The overloads without a component argument forward DataBindingUtil's default component
 * to the deprecated overloads that take one.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.ClearEditText;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityBindTelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Typed as AppCompatTextView, so only TextView and View methods are available on it.
   */
  @NonNull
  public final AppCompatTextView btnSendCode;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as ClearEditText rather than EditText, so the layout must use that class for this id.
   */
  @NonNull
  public final ClearEditText etTel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPhoneAuthentication;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * These three are plain View fields, so the layout may use any view type for their ids.
   */
  @NonNull
  public final View viewCodeLine;

  @NonNull
  public final View viewSendCodeLine;

  @NonNull
  public final View viewTelLine;

  /**
   * Called by the concrete subclass with the views in this order; the superclass keeps _root and
   * the count of observable fields.
   */
  protected ActivityBindTelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, AppCompatTextView btnSendCode, EditText etCode, ClearEditText etTel,
      MaterialToolbar toolbar, TextView tvCode, TextView tvPhoneAuthentication, TextView tvTel,
      TextView tvTitle, View viewCodeLine, View viewSendCodeLine, View viewTelLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnSendCode = btnSendCode;
    this.etCode = etCode;
    this.etTel = etTel;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvPhoneAuthentication = tvPhoneAuthentication;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.viewCodeLine = viewCodeLine;
    this.viewSendCodeLine = viewSendCodeLine;
    this.viewTelLine = viewTelLine;
  }

  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindTelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBindTelBinding>inflateInternal(inflater, R.layout.activity_bind_tel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindTelBinding>inflateInternal(inflater, R.layout.activity_bind_tel, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBindTelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on activity_bind_tel resolving to this binding type.
    return (ActivityBindTelBinding)bind(component, view, R.layout.activity_bind_tel);
  }
}
