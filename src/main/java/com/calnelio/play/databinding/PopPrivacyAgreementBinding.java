/*
 * Holds the privacy-agreement popup's inner container, agreement text, and cancel and confirm
 * buttons as final fields for the screen code. Instances come from inflating pop_privacy_agreement
 * or from binding a view already inflated from it. The non-deprecated overloads supply the default
 * binding component and forward. The library builds the concrete subclass, whose constructor
 * passes the views it found in the tree here.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnelio.play.R;

/**
 * Data-binding base for pop_privacy_agreement: the views the screen's code reads, filled once by the Impl.
 */
public abstract class PopPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAgreeArgument;

  /**
   * Typed as AppCompatTextView, so the subclass's cast fails if the layout's cancel view is of an
   * incompatible class.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The subclass passes 0 for the local field count, so no observable fields are watched.
   */
  protected PopPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, TextView tvAgreeArgument, AppCompatTextView btnCancel, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAgreeArgument = tvAgreeArgument;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyAgreementBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopPrivacyAgreementBinding>inflateInternal(inflater, R.layout.pop_privacy_agreement, null, false, component);
  }

  @NonNull
  public static PopPrivacyAgreementBinding bind(@NonNull View view) {
    // Looks up the binding for a view inflated from pop_privacy_agreement, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPrivacyAgreementBinding)bind(component, view, R.layout.pop_privacy_agreement);
  }
}
