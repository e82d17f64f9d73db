/*
 * Binds the views of one recharge list item to the fields of a RechargeViewHolder, and clears them
 * again on unbind. The constructor fills seven fields from the item view. unbind() nulls the same
 * seven fields and drops the holder reference.
 */
package com.calnelio.play.ui.mine.recharge;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class RechargeAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.RechargeViewHolder target;

  /**
   * Each lookup fails with an exception if its id is missing from source or the view is not of the
   * requested type, so the layout must contain all seven ids.
   */
  public RechargeAdapter$RechargeViewHolder_ViewBinding(RechargeAdapter.RechargeViewHolder target,
      View source) {
    this.target = target;

    target.tvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
    target.tvRmbNum = Utils.findRequiredViewAsType(source, R.id.tv_rmb_num, "field 'tvRmbNum'", TextView.class);
    target.tvGiveNum = Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tvGiveNum'", TextView.class);
    target.tvRechargeTag = Utils.findRequiredViewAsType(source, R.id.tv_recharge_tag, "field 'tvRechargeTag'", TextView.class);
    target.tv_discount_text = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tv_discount_text'", TextView.class);
    target.tv_recharge_special = Utils.findRequiredViewAsType(source, R.id.tv_recharge_special, "field 'tv_recharge_special'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.RechargeViewHolder target = this.target;
    // The holder reference doubles as a bound flag, so a second unbind() throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeNum = null;
    target.tvRmbNum = null;
    target.tvGiveNum = null;
    target.tvRechargeTag = null;
    target.tv_discount_text = null;
    target.tv_recharge_special = null;
    target.back = null;
  }
}
