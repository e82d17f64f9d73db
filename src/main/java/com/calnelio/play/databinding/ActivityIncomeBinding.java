/*
 * Holds the eleven id'd views of activity_income as final fields: a toolbar, eight TextViews, one
 * Button and a RecyclerView. It also offers static factories that inflate the layout or bind an
 * existing tree. The overloads without a component fetch DataBindingUtil's default component and
 * forward to their deprecated twins, which pass R.layout.activity_income to ViewDataBinding. The
 * constructor assigns the fields in the same order as the subclass's slots 1 to 11. Keeping that
 * order is what ties each field to the view with the matching id.
 */
package com.calnelio.play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calnelio.play.R;

/**
 * Data-binding base for activity_income: the views the screen's code reads, filled once by the Impl.
 */
public abstract class ActivityIncomeBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Slot 2, the view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Slot 3, id tv_withdraw_money; slots 4 to 9 follow in the order of the fields below.
   */
  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvCurrentWithdrawBalance;

  @NonNull
  public final TextView tvHistorySettlement;

  @NonNull
  public final TextView tvWaitSettlement;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvWithdrawMin;

  @NonNull
  public final TextView tvWithdrawRate;

  /**
   * Slot 10, the view with id btn_withdraw, cast to Button.
   */
  @NonNull
  public final Button btnWithdraw;

  /**
   * Slot 11, the last id'd view, id recycler_list.
   */
  @NonNull
  public final RecyclerView recyclerList;

  /**
   * The parameter order must match the order of the subclass's arguments, bindings[1] to
   * bindings[11]. Swapping two same-typed TextViews would compile but point each field at the
   * wrong view.
   */
  protected ActivityIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvTitle, TextView tvWithdrawMoney, TextView tvCurrentWithdrawBalance, TextView tvHistorySettlement, TextView tvWaitSettlement, TextView tvSettlement, TextView tvWithdrawMin, TextView tvWithdrawRate, Button btnWithdraw, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvCurrentWithdrawBalance = tvCurrentWithdrawBalance;
    this.tvHistorySettlement = tvHistorySettlement;
    this.tvWaitSettlement = tvWaitSettlement;
    this.tvSettlement = tvSettlement;
    this.tvWithdrawMin = tvWithdrawMin;
    this.tvWithdrawRate = tvWithdrawRate;
    this.btnWithdraw = btnWithdraw;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, as with LayoutInflater.inflate.
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent; the caller attaches getRoot().
    return ViewDataBinding.<ActivityIncomeBinding>inflateInternal(inflater, R.layout.activity_income, null, false, component);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for an existing activity_income tree.
    return (ActivityIncomeBinding)bind(component, view, R.layout.activity_income);
  }
}
