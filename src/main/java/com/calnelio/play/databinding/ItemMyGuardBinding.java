/*
 * Declares typed fields for the item_my_guard layout: a head image and four text views. Instances
 * come from the inflate and bind factories, which hand R.layout.item_my_guard to the data-binding
 * library. The subclass the library creates passes the found views into the protected constructor.
 * Overloads that lack a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemMyGuardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvGuardInvalid;

  @NonNull
  public final TextView tvGuardStatus;

  @NonNull
  public final TextView tvGuardTime;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so a subclass must match each
   * view to the right argument by position.
   */
  protected ItemMyGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvGuardInvalid, TextView tvGuardStatus, TextView tvGuardTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvGuardInvalid = tvGuardInvalid;
    this.tvGuardStatus = tvGuardStatus;
    this.tvGuardTime = tvGuardTime;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All other inflate overloads end here or in the parentless variant below.
    return ViewDataBinding.<ItemMyGuardBinding>inflateInternal(inflater, R.layout.item_my_guard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMyGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyGuardBinding>inflateInternal(inflater, R.layout.item_my_guard, null, false, component);
  }

  public static ItemMyGuardBinding bind(@NonNull View view) {
    // Resolves the binding for a view that is already inflated. The view's tree must come from
    // item_my_guard for the cast in the overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyGuardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyGuardBinding)bind(component, view, R.layout.item_my_guard);
  }
}
