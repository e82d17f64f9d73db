/*
 * Base binding for the tel verification layout. It holds the tel and code inputs, a send-code
 * control, a commit button, the toolbar, labels and divider views, each as a public final field.
 * The static methods inflate or bind R.layout.activity_tel_verification through ViewDataBinding
 * and use DataBindingUtil's default component when none is given. The concrete subclass passes the
 * views it looks up into the protected constructor.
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

public abstract class ActivityTelVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  /**
   * Typed as AppCompatTextView rather than Button, so code that changes it must use TextView
   * methods.
   */
  @NonNull
  public final AppCompatTextView btnSendCode;

  @NonNull
  public final EditText etCode;

  /**
   * A ClearEditText, unlike etCode, which is a plain EditText.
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

  @NonNull
  public final View viewCodeLine;

  @NonNull
  public final View viewSendCodeLine;

  @NonNull
  public final View viewTelLine;

  /**
   * The twelve views are passed in the same order as the fields are declared; _localFieldCount
   * tells the superclass how many observed fields to track.
   */
  protected ActivityTelVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, AppCompatTextView btnSendCode, EditText etCode,
      ClearEditText etTel, MaterialToolbar toolbar, TextView tvCode, TextView tvPhoneAuthentication,
      TextView tvTel, TextView tvTitle, View viewCodeLine, View viewSendCodeLine,
      View viewTelLine) {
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
  public static ActivityTelVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTelVerificationBinding>inflateInternal(inflater, R.layout.activity_tel_verification, null, false, component);
  }

  @NonNull
  public static ActivityTelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through unchanged; the view is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ActivityTelVerificationBinding>inflateInternal(inflater, R.layout.activity_tel_verification, parent, attachToParent, component);
  }

  public static ActivityTelVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTelVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_tel_verification; the layout id tells
    // ViewDataBinding which mapping to use.
    return (ActivityTelVerificationBinding)bind(component, view, R.layout.activity_tel_verification);
  }
}
