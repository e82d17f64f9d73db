/*
 * Declares the typed view fields of the pop_bottom_option data-binding layout: a FrameLayout root,
 * a ConstraintLayout, a RecyclerView, a cancel text and a divider view. The static inflate and
 * bind overloads all route into ViewDataBinding with that layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent. PopBottomOptionBindingImpl
 * passes its located views to the protected constructor, which stores each in a final field.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;

public abstract class PopBottomOptionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked by this
   * binding.
   */
  protected PopBottomOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flRoot, RecyclerView rvItem, TextView tvCancel,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flRoot = flRoot;
    this.rvItem = rvItem;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static PopBottomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, so the inflated tree is
    // returned detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.pop_bottom_option and returns the binding created for that
    // tree, typed here as PopBottomOptionBinding.
    return ViewDataBinding.<PopBottomOptionBinding>inflateInternal(inflater, R.layout.pop_bottom_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopBottomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBottomOptionBinding>inflateInternal(inflater, R.layout.pop_bottom_option, null, false, component);
  }

  public static PopBottomOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBottomOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to PopBottomOptionBinding, so view must come from the pop_bottom_option
    // layout.
    return (PopBottomOptionBinding)bind(component, view, R.layout.pop_bottom_option);
  }
}
