/*
 * Fills the seven view fields of one ChargeSettingAdapter row holder from the row's inflated view,
 * and clears them on unbind. It implements Unbinder directly and has no parent binding to call.
 */
package com.calnelio.play.ui.mine.charge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class ChargeSettingAdapter$ChargeViewHolder_ViewBinding implements Unbinder {
  private ChargeSettingAdapter.ChargeViewHolder target;

  public ChargeSettingAdapter$ChargeViewHolder_ViewBinding(ChargeSettingAdapter.ChargeViewHolder target,
      View source) {
    this.target = target;

    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // viewTop, mView and viewBottom are bound as plain View, so any view class under those ids is
    // accepted.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The holder field mView is bound to the id view, so the field name and the id differ.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
  }

  /**
   * There are no listeners to detach. unbind only nulls the fields and throws if it is called
   * twice.
   */
  @Override
  public void unbind() {
    ChargeSettingAdapter.ChargeViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.ll_root = null;
    target.viewTop = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.mView = null;
    target.viewBottom = null;
    target.switchBtn = null;
  }
}
