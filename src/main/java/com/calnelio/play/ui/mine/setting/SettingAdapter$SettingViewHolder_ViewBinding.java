/*
 * Fills the seven widget fields of a SettingViewHolder from its inflated row view and clears them
 * again. Each lookup is required, so a row layout lacking any of the ids fails at bind time rather
 * than later in onBindViewHolder. unbind nulls every field it set, and a second call throws
 * because target has already been cleared.
 */
package com.calnelio.play.ui.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;

public class SettingAdapter$SettingViewHolder_ViewBinding implements Unbinder {
  private SettingAdapter.SettingViewHolder target;

  public SettingAdapter$SettingViewHolder_ViewBinding(SettingAdapter.SettingViewHolder target,
      View source) {
    this.target = target;

    // The three plain View fields need no cast. The others are checked against TextView, Switch or
    // ImageView and fail if the layout holds a different type.
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingAdapter.SettingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.viewTop = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.switchBtn = null;
    target.mView = null;
    target.viewBottom = null;
    target.ivRightArrow = null;
  }
}
