/*
 * Extends the toolbar activity binding so the base class binds its views first, then adds the
 * income list screen's two radio buttons, radio group and pager. unbind clears this level's fields
 * first and then delegates to the superclass, reversing the order of construction.
 */
package com.calnelio.play.ui.mine.income.list;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class IncomeListActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private IncomeListActivity target;

  public IncomeListActivity_ViewBinding(IncomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncomeListActivity_ViewBinding(IncomeListActivity target, View source) {
    // super runs first, so a failed base-class lookup stops construction before any field at this
    // level is touched.
    super(target, source);

    // This level keeps its own target because the superclass holds a separate reference and clears
    // it in its own unbind.
    this.target = target;

    target.radioBtnIncome = Utils.findRequiredViewAsType(source, R.id.radio_btn_income, "field 'radioBtnIncome'", RadioButton.class);
    target.radioBtnSettlement = Utils.findRequiredViewAsType(source, R.id.radio_btn_settlement, "field 'radioBtnSettlement'", RadioButton.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager2'", ViewPager.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    IncomeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioBtnIncome = null;
    target.radioBtnSettlement = null;
    target.mViewPager2 = null;
    target.mRadioGroup = null;

    // Calling super last lets the base class clear its fields and its own target; without it,
    // those stay bound to the activity.
    super.unbind();
  }
}
