/*
 * Gives typed access to three text views of the recharge-order item layout, built on the data
 * binding base class. Each public factory passes DataBindingUtil.getDefaultComponent() to a
 * matching deprecated overload. That overload asks ViewDataBinding to bind or inflate
 * R.layout.item_recharge_order and casts the result to this type. The concrete object comes from
 * the base class lookup, so a subclass constructor sets the fields.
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

import com.calnelio.play.R;

public abstract class ItemRechargeOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeNum;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ItemRechargeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvRechargeMoney, TextView tvRechargeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeNum = tvRechargeNum;
  }

  @NonNull
  public static ItemRechargeOrderBinding bind(@NonNull View view) {
    // Same result as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding the base class returns for R.layout.item_recharge_order; a
    // binding of any other type fails here with ClassCastException.
    return (ItemRechargeOrderBinding)bind(component, view, R.layout.item_recharge_order);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, so when attachToRoot is true the item is added to
    // root before it is bound.
    return (ItemRechargeOrderBinding)inflateInternal(inflater, R.layout.item_recharge_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the item detached, with no layout params taken from a
    // parent.
    return (ItemRechargeOrderBinding)inflateInternal(inflater, R.layout.item_recharge_order, null, false, component);
  }
}
