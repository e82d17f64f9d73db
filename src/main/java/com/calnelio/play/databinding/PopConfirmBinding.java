/*
 * Exposes the views of the pop_confirm data-binding layout: a ConstraintLayout root, a
 * RelativeLayout, title and content texts, and cancel and confirm texts. The inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent and end in
 * ViewDataBinding.inflateInternal with R.layout.pop_confirm. The bind overloads end in
 * ViewDataBinding.bind with the same id. PopConfirmBindingImpl calls the protected constructor
 * with views it has already located, and each is stored once in a final field.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class PopConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RelativeLayout view1;

  protected PopConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCancel, AppCompatTextView btnConfirm, ConstraintLayout clRoot,
      AppCompatTextView tvContent, AppCompatTextView tvTitle, RelativeLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding built through this path wraps a pop_confirm
    // tree.
    return ViewDataBinding.<PopConfirmBinding>inflateInternal(inflater, R.layout.pop_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopConfirmBinding>inflateInternal(inflater, R.layout.pop_confirm, null, false, component);
  }

  public static PopConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PopConfirmBinding, so view must come from the pop_confirm layout.
    return (PopConfirmBinding)bind(component, view, R.layout.pop_confirm);
  }
}
