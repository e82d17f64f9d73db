/*
 * Binds the recharge order screen's list, refresh layout and bg text view from the given root view
 * into the activity, and clears them in unbind. The one-argument constructor uses the window's
 * decor view, so the content view must already be set. super binds the base toolbar views before
 * these and unbinds them after.
 */
package com.calnelio.play.ui.mine.recharge.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class RechargeOrderActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private RechargeOrderActivity target;

  public RechargeOrderActivity_ViewBinding(RechargeOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeOrderActivity_ViewBinding(RechargeOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerOrder = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recyclerOrder'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SuperRefreshLayout.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeOrderActivity target = this.target;
    // The first unbind set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerOrder = null;
    target.refreshView = null;
    target.bg = null;

    super.unbind();
  }
}
