/*
 * Declares the typed handle for the expenditure list layout: a SmartRefreshLayout and a
 * RecyclerView, exposed as two final fields that a subclass fills in through the protected
 * constructor. The static inflate and bind overloads differ only in whether a binding component is
 * passed. The overloads without a component substitute DataBindingUtil's default component and
 * delegate to the deprecated ones, which do the work through ViewDataBinding using the
 * activity_expenditure_list layout id.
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

public abstract class ActivityExpenditureListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvExpenditure;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl subclass
   * passes 0.
   */
  protected ActivityExpenditureListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvExpenditure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvExpenditure = rvExpenditure;
  }

  @NonNull
  public static ActivityExpenditureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenditureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and creates the binding for it; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<ActivityExpenditureListBinding>inflateInternal(inflater, R.layout.activity_expenditure_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenditureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenditureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<ActivityExpenditureListBinding>inflateInternal(inflater, R.layout.activity_expenditure_list, null, false, component);
  }

  public static ActivityExpenditureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenditureListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_expenditure_list.
    return (ActivityExpenditureListBinding)bind(component, view, R.layout.activity_expenditure_list);
  }
}
