/*
 * ButterKnife binding for BirthdayPop. The constructor looks up each annotated id in the inflated
 * view, casts it into the popup's fields, and wires both buttons to target.onClick through
 * debouncing listeners. It keeps the two button views so unbind can detach their listeners after
 * nulling every bound field. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.calnelio.play.common.popup;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.widget.wheelview.WheelView;

public class BirthdayPop_ViewBinding implements Unbinder {
  private BirthdayPop target;

  private View cancelButtonView;

  private View sureButtonView;

  public BirthdayPop_ViewBinding(final BirthdayPop target, View source) {
    this.target = target;

    View view;
    // A required lookup: binding fails with an exception if the layout lacks this id, so
    // pop_birthday_select must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.btn_datetime_cancel, "field 'mBtnDatetimeCancel' and method 'onClick'");
    target.mBtnDatetimeCancel = Utils.castView(view, R.id.btn_datetime_cancel, "field 'mBtnDatetimeCancel'", Button.class);
    cancelButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_datetime_sure, "field 'mBtnDatetimeSure' and method 'onClick'");
    target.mBtnDatetimeSure = Utils.castView(view, R.id.btn_datetime_sure, "field 'mBtnDatetimeSure'", Button.class);
    sureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The ids day, hour and mins fill mYear, mMonth and mDay, in that order.
    target.mYear = Utils.findRequiredViewAsType(source, R.id.day, "field 'mYear'", WheelView.class);
    target.mMonth = Utils.findRequiredViewAsType(source, R.id.hour, "field 'mMonth'", WheelView.class);
    target.mDay = Utils.findRequiredViewAsType(source, R.id.mins, "field 'mDay'", WheelView.class);
    target.mTimePicker1 = Utils.findRequiredViewAsType(source, R.id.timePicker1, "field 'mTimePicker1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BirthdayPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnDatetimeCancel = null;
    target.mTvTitle = null;
    target.mBtnDatetimeSure = null;
    target.mYear = null;
    target.mMonth = null;
    target.mDay = null;
    target.mTimePicker1 = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    sureButtonView.setOnClickListener(null);
    sureButtonView = null;
  }
}
