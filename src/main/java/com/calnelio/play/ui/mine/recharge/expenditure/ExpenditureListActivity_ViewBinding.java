/*
 * Fills the expenditure list screen's refresh layout, list and bg text view from the given root
 * view, and clears them again in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must be set first. The base class binds its views through super before
 * these and releases them through super.unbind after these.
 */
package com.calnelio.play.ui.mine.recharge.expenditure;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class ExpenditureListActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ExpenditureListActivity target;

  public ExpenditureListActivity_ViewBinding(ExpenditureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpenditureListActivity_ViewBinding(ExpenditureListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SuperRefreshLayout.class);
    target.recyclerExpenditure = Utils.findRequiredViewAsType(source, R.id.recycler_expenditure, "field 'recyclerExpenditure'", RecyclerView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpenditureListActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshView = null;
    target.recyclerExpenditure = null;
    target.bg = null;

    super.unbind();
  }
}
