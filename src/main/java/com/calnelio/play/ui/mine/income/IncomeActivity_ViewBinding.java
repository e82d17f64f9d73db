/*
 * Binds the income screen's views from a root view onto an IncomeActivity's fields, wires the
 * withdraw button's clicks to the activity's onClick, and undoes both in unbind. The constructor
 * must run after the layout exists, because each lookup requires its id to be present and throws
 * otherwise. unbind may be called only once, and afterwards every bound field on the activity is
 * null.
 */
package com.calnelio.play.ui.mine.income;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * Keeps the withdraw button so unbind can still detach its click listener after the activity's
   * own field has been cleared.
   */
  private View view7f0a00b8;

  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // With no explicit root, lookups search the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
    // One lookup serves both the field and the click listener, so a missing btn_withdraw fails
    // with a message that names both uses.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onClick'");
    target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", Button.class);
    view7f0a00b8 = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvWithdrawMin = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_min, "field 'tvWithdrawMin'", TextView.class);
    target.tvWithdrawRate = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_rate, "field 'tvWithdrawRate'", TextView.class);
    target.tvWaitSettlement = Utils.findRequiredViewAsType(source, R.id.tv_wait_settlement, "field 'tvWaitSettlement'", TextView.class);
    target.tvHistorySettlement = Utils.findRequiredViewAsType(source, R.id.tv_history_settlement, "field 'tvHistorySettlement'", TextView.class);
    target.tvCurrentWithdrawBalance = Utils.findRequiredViewAsType(source, R.id.tv_current_withdraw_balance, "field 'tvCurrentWithdrawBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    // A second call throws instead of quietly running again on an activity this binding no longer
    // tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerList = null;
    target.tvWithdrawMoney = null;
    target.btnWithdraw = null;
    target.tvWithdrawMin = null;
    target.tvWithdrawRate = null;
    target.tvWaitSettlement = null;
    target.tvHistorySettlement = null;
    target.tvCurrentWithdrawBalance = null;

    // Removing the listener drops the anonymous class's reference to the activity, which would
    // otherwise stay reachable through the button.
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
  }
}
