/*
 * Abstract holder for the publish button, SmartRefreshLayout and RecyclerView of the
 * activity_mine_dynamic layout. All four inflate overloads end in ViewDataBinding.inflateInternal,
 * and both bind overloads end in the inherited three-argument bind, always with this layout id.
 * The library then creates the concrete subclass, which calls the protected constructor. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMineDynamicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamic;

  /**
   * Arguments are matched by position, not by slot number; the subclass passes slots 3, 1 and 2 in
   * this order.
   */
  protected ActivityMineDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublish, SmartRefreshLayout refreshLayout, RecyclerView rvDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.refreshLayout = refreshLayout;
    this.rvDynamic = rvDynamic;
  }

  @NonNull
  public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot with a non-null root adds the inflated view to root before the binding
    // is returned.
    return (ActivityMineDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMineDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_dynamic, null, false, component);
  }

  public static ActivityMineDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order resolves to ViewDataBinding's static bind(Object, View, int), binding a
    // view already inflated from this layout.
    return (ActivityMineDynamicBinding)bind(component, view, R.layout.activity_mine_dynamic);
  }
}
