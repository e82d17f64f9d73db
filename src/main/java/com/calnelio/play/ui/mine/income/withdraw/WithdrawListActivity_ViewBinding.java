/*
 * Binds and releases the withdraw list screen's views. The constructor looks up the list, the
 * refresh layout and the bg text in the given root view and stores them on the activity, and
 * unbind sets those fields back to null.
 */
package com.calnelio.play.ui.mine.income.withdraw;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class WithdrawListActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private WithdrawListActivity target;

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawListActivity_ViewBinding(WithdrawListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error.
    target.recyclerWithdraw = Utils.findRequiredViewAsType(source, R.id.recycler_withdraw, "field 'recyclerWithdraw'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawListActivity target = this.target;
    // target serves as the bound flag: the first unbind clears it, so a second call throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWithdraw = null;
    target.mRefreshLayout = null;
    target.bg = null;

    // This class's own fields are cleared before the parent's unbind runs.
    super.unbind();
  }
}
