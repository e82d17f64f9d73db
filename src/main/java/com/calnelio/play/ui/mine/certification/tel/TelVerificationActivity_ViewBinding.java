/*
 * Wires TelVerificationActivity's phone field, code field and two buttons to its layout. Taps on
 * both buttons go to the same onClick method, with the tapped view as the argument. unbind
 * detaches both listeners and nulls every bound field, and it may run only once.
 */
package com.calnelio.play.ui.mine.certification.tel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.ClearEditText;

public class TelVerificationActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private TelVerificationActivity target;

  private View view7f0a00a0;

  private View view7f0a00b1;

  public TelVerificationActivity_ViewBinding(TelVerificationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public TelVerificationActivity_ViewBinding(final TelVerificationActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view under et_tel must be a ClearEditText, or binding fails here.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The one local variable is reused for both buttons. Each button is first stored in its own
    // field so that unbind can reach it later.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f0a00a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The send-code button is bound the same way as commit and also calls onClick. The two taps
    // differ only in the view that is passed.
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TelVerificationActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.etTel = null;
    target.etCode = null;
    target.btnCommit = null;
    target.btnSendCode = null;

    // Both stored buttons lose their listeners before their references are dropped.
    view7f0a00a0.setOnClickListener(null);
    view7f0a00a0 = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;

    super.unbind();
  }
}
