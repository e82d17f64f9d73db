/*
 * Exposes seven views of the item_recharge layout, one plain View and six TextViews, along with
 * static factories that inflate the layout or bind an existing tree of it. Factories without a
 * component fetch DataBindingUtil's default component and forward to the overloads that pass the
 * layout id to ViewDataBinding; the concrete subclass then supplies all seven views to the
 * constructor in a fixed order.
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

/**
 * Data-binding base for item_recharge: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  /**
   * back is typed as plain View, so only generic view methods are available on it.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView tvRechargeNum;

  @NonNull
  public final TextView tvRmbNum;

  @NonNull
  public final TextView tvGiveNum;

  @NonNull
  public final TextView tvRechargeTag;

  @NonNull
  public final TextView tvDiscountText;

  @NonNull
  public final TextView tvRechargeSpecial;

  /**
   * Argument order is positional and must match the subclass's slot order 1 to 7; swapping two
   * TextView arguments would still compile but would put text into the wrong view.
   */
  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, View back, TextView tvRechargeNum, TextView tvRmbNum, TextView tvGiveNum, TextView tvRechargeTag, TextView tvDiscountText, TextView tvRechargeSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvRechargeNum = tvRechargeNum;
    this.tvRmbNum = tvRmbNum;
    this.tvGiveNum = tvGiveNum;
    this.tvRechargeTag = tvRechargeTag;
    this.tvDiscountText = tvDiscountText;
    this.tvRechargeSpecial = tvRechargeSpecial;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false leaves attaching to the caller.
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
  }
}
