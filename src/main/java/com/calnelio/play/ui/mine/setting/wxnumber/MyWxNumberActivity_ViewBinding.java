/*
 * Connects MyWxNumberActivity's view fields to views looked up in a root view and forwards taps on
 * tv_setting_wx to its onClick. unbind clears those fields and the listener, and may run only
 * once.
 */
package com.calnelio.play.ui.mine.setting.wxnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class MyWxNumberActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private MyWxNumberActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View viewSettingWx;

  public MyWxNumberActivity_ViewBinding(MyWxNumberActivity target) {
    // With no root given, the window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public MyWxNumberActivity_ViewBinding(final MyWxNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id makes the lookup throw, and the description string names the field and method
    // in that error.
    View view = Utils.findRequiredView(source, R.id.tv_setting_wx, "field 'tv_setting_wx' and method 'onClick'");
    target.tv_setting_wx = Utils.castView(view, R.id.tv_setting_wx, "field 'tv_setting_wx'", TextView.class);
    viewSettingWx = view;
    // The debouncing listener ignores rapid repeat taps, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_wx_top = Utils.findRequiredViewAsType(source, R.id.ll_wx_top, "field 'll_wx_top'", LinearLayout.class);
    target.iv_wx_code = Utils.findRequiredViewAsType(source, R.id.iv_wx_code, "field 'iv_wx_code'", ImageView.class);
    target.iv_empty_wx = Utils.findRequiredViewAsType(source, R.id.iv_empty_wx, "field 'iv_empty_wx'", ImageView.class);
    target.tv_wx_num = Utils.findRequiredViewAsType(source, R.id.tv_wx_num, "field 'tv_wx_num'", TextView.class);
    target.tv_set_status = Utils.findRequiredViewAsType(source, R.id.tv_set_status, "field 'tv_set_status'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_wx_bottom = Utils.findRequiredViewAsType(source, R.id.ll_wx_bottom, "field 'll_wx_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWxNumberActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_setting_wx = null;
    target.ll_wx_top = null;
    target.iv_wx_code = null;
    target.iv_empty_wx = null;
    target.tv_wx_num = null;
    target.tv_set_status = null;
    target.tv_price = null;
    target.ll_wx_bottom = null;

    // Removing the listener stops the view from keeping a reference back to the activity.
    viewSettingWx.setOnClickListener(null);
    viewSettingWx = null;

    // The parent binding is released only after this class's own fields.
    super.unbind();
  }
}
