/*
 * Attaches ChargeSettingActivity's plain view field and its RecyclerView to the ids view and
 * recycler_charge_setting, and nulls both on unbind. No click handlers are bound, so unbind only
 * clears fields before calling the toolbar base binding.
 */
package com.calnelio.play.ui.mine.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class ChargeSettingActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ChargeSettingActivity target;

  public ChargeSettingActivity_ViewBinding(ChargeSettingActivity target) {
    // Binds under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChargeSettingActivity_ViewBinding(ChargeSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerChargeSetting = Utils.findRequiredViewAsType(source, R.id.recycler_charge_setting, "field 'recyclerChargeSetting'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChargeSettingActivity target = this.target;
    if (target == null) {
      // Calling unbind a second time throws, since target is cleared on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.view = null;
    target.recyclerChargeSetting = null;

    super.unbind();
  }
}
