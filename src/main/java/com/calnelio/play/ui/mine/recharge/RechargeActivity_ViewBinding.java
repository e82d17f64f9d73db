/*
 * Looks up each view the recharge screen needs from the given root view, stores it in the
 * activity's fields, and sends taps on the recharge button to the activity's onClick; unbind
 * undoes all of it. The one-argument constructor uses the window's decor view as the root, so the
 * activity's content view must already be set. The base class binds its own views through super
 * first, and super.unbind releases them last, after this class has cleared its fields and the
 * button's listener.
 */
package com.calnelio.play.ui.mine.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class RechargeActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private RechargeActivity target;

  /**
   * Kept so unbind can detach the click listener from the button, which it could not reach once
   * target.btnRecharge is cleared.
   */
  private View btnRechargeView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException with the quoted description if the id is absent
    // from source or the view has another type, so a layout missing any of these views fails here
    // at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.recyclerRecharge = Utils.findRequiredViewAsType(source, R.id.recycler_recharge, "field 'recyclerRecharge'", RecyclerView.class);
    target.textView15 = Utils.findRequiredViewAsType(source, R.id.textView15, "field 'textView15'", TextView.class);
    target.radioBtnWechat = Utils.findRequiredViewAsType(source, R.id.radio_btn_wechat, "field 'radioBtnWechat'", RadioButton.class);
    target.radioBtnAli = Utils.findRequiredViewAsType(source, R.id.radio_btn_ali, "field 'radioBtnAli'", RadioButton.class);
    target.radioGroupPay = Utils.findRequiredViewAsType(source, R.id.radio_group_pay, "field 'radioGroupPay'", RadioGroup.class);
    // The button is found once as a plain View so one reference serves both the typed field and
    // the listener below; the description names both uses, so an error report covers each.
    View view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    btnRechargeView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches
    // target.onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ruleCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_recharge_rule, "field 'ruleCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvBalance = null;
    target.recyclerRecharge = null;
    target.textView15 = null;
    target.radioBtnWechat = null;
    target.radioBtnAli = null;
    target.radioGroupPay = null;
    target.btnRecharge = null;
    target.ruleCheckBox = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view tree
    // no longer keeps the activity reachable through it.
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;

    super.unbind();
  }
}
