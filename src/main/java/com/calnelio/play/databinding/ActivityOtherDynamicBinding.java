/*
 * Declares the abstract data-binding holder for activity_other_dynamic, with a SmartRefreshLayout
 * and a RecyclerView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). Each result is cast to this
 * type, which holds only when the data-binding library builds a subclass such as
 * ActivityOtherDynamicBindingImpl for that layout.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOtherDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass the views already resolved. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it tracks, and the Impl passes 0.
   */
  protected ActivityOtherDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDynamic, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDynamic = recyclerDynamic;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityOtherDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtherDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal takes attachToParent itself, unlike the plain ViewBinding classes that add
    // the root to the parent by hand.
    return (ActivityOtherDynamicBinding)ViewDataBinding.<ActivityOtherDynamicBinding>inflateInternal(inflater, R.layout.activity_other_dynamic, parent, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityOtherDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityOtherDynamicBinding)ViewDataBinding.<ActivityOtherDynamicBinding>inflateInternal(inflater, R.layout.activity_other_dynamic, null, false, _bindingComponent);
  }

  public static ActivityOtherDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherDynamicBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an existing view tree instead of inflating; the layout id tells the library which
    // binding to build for the given root.
    return (ActivityOtherDynamicBinding)bind(_bindingComponent, view, R.layout.activity_other_dynamic);
  }
}
