/*
 * Gives typed access to the three views of the item_customer_service row: two labels and a divider
 * view. The static inflate and bind methods pass that layout id to the ViewDataBinding helpers,
 * and those helpers return the concrete subclass that supplies the views through the constructor.
 * No row data is held here, so callers write into the view fields directly.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnelio.play.R;

public abstract class ItemCustomerServiceBinding extends ViewDataBinding {

  public final TextView tvOptionsName;

  public final AppCompatTextView tvRecommend;

  public final View viewLine;

  protected ItemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptionsName, AppCompatTextView tvRecommend, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionsName = tvOptionsName;
    this.tvRecommend = tvRecommend;
    this.viewLine = viewLine;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ItemCustomerServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerServiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and does not attach, so the caller must add the returned root view.
   */
  public static ItemCustomerServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerServiceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, null, false, component);
  }

  public static ItemCustomerServiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerServiceBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_customer_service.
    return (ItemCustomerServiceBinding)bind(component, view, R.layout.item_customer_service);
  }
}
