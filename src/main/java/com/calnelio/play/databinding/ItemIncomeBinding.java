/*
 * Declares a typed handle for the item_income layout through the data binding library. It exposes
 * five public final views and static factories that either inflate the layout or wrap a view that
 * already exists. Overloads without a component argument pass in DataBindingUtil's default
 * component. Every inflate path therefore ends in ViewDataBinding.inflateInternal with
 * R.layout.item_income, and every bind path ends in the library's bind with the same id.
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

public abstract class ItemIncomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderTypeName;

  @NonNull
  public final TextView tvOtherSideUserId;

  @NonNull
  public final View view13;

  /**
   * Subclasses pass in views they have already located in the inflated tree, and these fields are
   * final, so each one stays fixed for the life of the binding.
   */
  protected ItemIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvOrderAmount, TextView tvOrderTypeName,
      TextView tvOtherSideUserId, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTypeName = tvOrderTypeName;
    this.tvOtherSideUserId = tvOtherSideUserId;
    this.view13 = view13;
  }

  @NonNull
  @Deprecated
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated tree is also
    // added to root.
    return ViewDataBinding.<ItemIncomeBinding>inflateInternal(inflater, R.layout.item_income, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemIncomeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the tree is inflated with no parent
    // and is not attached anywhere.
    return ItemIncomeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIncomeBinding>inflateInternal(inflater, R.layout.item_income, null, false, component);
  }

  public static ItemIncomeBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_income, for example a recycled row.
    return ItemIncomeBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, and the cast narrows it to this layout's type.
    return (ItemIncomeBinding)bind(component, view, R.layout.item_income);
  }
}
