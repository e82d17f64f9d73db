/*
 * Looks up the income list fragment's RecyclerView, refresh layout and background TextView in the
 * given root view and stores them on the fragment, then clears them in unbind. No click listeners
 * are attached, so unbind only has to null these three fields.
 */
package com.calnelio.play.ui.mine.income.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class IncomeFragment_ViewBinding implements Unbinder {
  private IncomeFragment target;

  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    // There is no single-argument constructor here, so the fragment must pass its own inflated
    // root, and each id must exist in it or construction throws.
    target.recyclerIncome = Utils.findRequiredViewAsType(source, R.id.recycler_income, "field 'recyclerIncome'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // A second unbind throws because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerIncome = null;
    target.mRefreshLayout = null;
    target.bg = null;
  }
}
