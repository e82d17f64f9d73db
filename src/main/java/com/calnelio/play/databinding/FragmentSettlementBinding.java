/*
 * Declares the abstract data-binding holder for the fragment_settlement layout, exposing its
 * TextView, SmartRefreshLayout and RecyclerView as final fields that a subclass constructor sets.
 * Every inflate overload ends in inflateInternal with the same layout resource, and every bind
 * overload ends in the base bind with it. Callers that omit a component get DataBindingUtil's
 * default.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnelio.play.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSettlementBinding extends ViewDataBinding {
  @NonNull
  public final TextView bg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSettlement;

  protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg, SmartRefreshLayout refreshLayout, RecyclerView rvSettlement) {
    // _localFieldCount goes to the base class unchanged, and the view fields are assigned only
    // after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.refreshLayout = refreshLayout;
    this.rvSettlement = rvSettlement;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached and gets
    // no parent layout params.
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
  }

  public static FragmentSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns a ViewDataBinding built for this layout ID, and the cast narrows it
    // to this holder type.
    return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
  }
}
