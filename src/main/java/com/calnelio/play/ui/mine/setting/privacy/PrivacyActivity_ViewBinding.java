/*
 * Finds the privacy screen's switches and row layouts in a root view and assigns them to the
 * activity's fields, then nulls the same fields on unbind. The superclass binds and clears the
 * toolbar views, doing its lookups before this class's and its clearing after this class's.
 */
package com.calnelio.play.ui.mine.setting.privacy;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class PrivacyActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PrivacyActivity target;

  /**
   * The window's decor view is the search root, so the activity's layout must be set before this
   * runs.
   */
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup also checks the view's class, so a missing id or a view of another type fails
    // with an error naming the quoted field.
    target.mSwitch1 = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitch1'", Switch.class);
    target.mSwitch2 = Utils.findRequiredViewAsType(source, R.id.switch_btn2, "field 'mSwitch2'", Switch.class);
    target.mSwitch4 = Utils.findRequiredViewAsType(source, R.id.switch_btn4, "field 'mSwitch4'", Switch.class);
    target.mSwitch5 = Utils.findRequiredViewAsType(source, R.id.switch_btn5, "field 'mSwitch5'", Switch.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    // Field rl4 maps to id rl_4 and rl5 to rl_5, while rl1 maps to rl1, so field and id names
    // follow no single pattern.
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.rl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
    target.rl_hide_gift_wall = Utils.findRequiredViewAsType(source, R.id.rl_hide_gift_wall, "field 'rl_hide_gift_wall'", RelativeLayout.class);
    target.switch_btn_hide_gift_wall = Utils.findRequiredViewAsType(source, R.id.switch_btn_hide_gift_wall, "field 'switch_btn_hide_gift_wall'", Switch.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // Guards against a second unbind on a binding whose target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the activity holding no view references after unbind.
    target.mSwitch1 = null;
    target.mSwitch2 = null;
    target.mSwitch4 = null;
    target.mSwitch5 = null;
    target.rl1 = null;
    target.rl4 = null;
    target.rl5 = null;
    target.rl_hide_gift_wall = null;
    target.switch_btn_hide_gift_wall = null;
    target.view = null;

    // The parent runs last, so its toolbar views are cleared after this class's own.
    super.unbind();
  }
}
