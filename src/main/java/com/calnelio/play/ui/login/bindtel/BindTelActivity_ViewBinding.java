/*
 * Wires the bind-phone screen's views into a BindTelActivity. The constructor looks up the phone
 * and code inputs and the commit and send-code buttons under the given root view, stores them in
 * the activity's fields, and sends both button clicks to the activity's single onClick, which must
 * tell them apart by the clicked view. The parent binding runs first, so inherited toolbar views
 * are bound before these. unbind reverses this and may be called only once.
 */
package com.calnelio.play.ui.login.bindtel;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.ClearEditText;

public class BindTelActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private BindTelActivity target;

  private View btnCommitClickView;

  private View btnSendCodeClickView;

  @UiThread
  public BindTelActivity_ViewBinding(BindTelActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindTelActivity_ViewBinding(final BindTelActivity target, View source) {
    // The parent binds first, and its unbind is called last, so the two bindings clear in the
    // reverse order of setup.
    super(target, source);

    this.target = target;

    View view;
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The clicked view is kept here so unbind can detach its listener after the activity field has
    // been nulled.
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindTelActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTel = null;
    target.etCode = null;
    target.btnCommit = null;
    target.btnSendCode = null;

    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
    btnSendCodeClickView.setOnClickListener(null);
    btnSendCodeClickView = null;

    super.unbind();
  }
}
