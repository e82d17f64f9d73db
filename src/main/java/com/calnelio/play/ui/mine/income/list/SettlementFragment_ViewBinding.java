/*
 * Looks up the settlement fragment's RecyclerView, background TextView and refresh layout in the
 * fragment's root view and stores them on the fragment; unbind nulls them and releases the
 * fragment. The ids bg and refreshView are also looked up by the income fragment's binding, so
 * each fragment must be bound against its own root to get its own views.
 */
package com.calnelio.play.ui.mine.income.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class SettlementFragment_ViewBinding implements Unbinder {
  private SettlementFragment target;

  public SettlementFragment_ViewBinding(SettlementFragment target, View source) {
    this.target = target;

    target.recyclerSettlement = Utils.findRequiredViewAsType(source, R.id.recycler_settlement, "field 'recyclerSettlement'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SettlementFragment target = this.target;
    // Throws on a second unbind, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSettlement = null;
    target.bg = null;
    target.mRefreshLayout = null;
  }
}
