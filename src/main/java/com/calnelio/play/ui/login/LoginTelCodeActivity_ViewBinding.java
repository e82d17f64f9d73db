/*
 * Connects LoginTelCodeActivity's layout to its fields and click handling using ButterKnife's
 * internal helpers. After the superclass binding, three views are bound only as fields: the root,
 * the phone input and the code input. Four views are both stored in fields and made clickable:
 * commit, send-code, agreement text and agreement row. Two login entries are only clickable. Every
 * click goes through a DebouncingOnClickListener to target.onClick, so the activity tells them
 * apart by the view it receives. The one-argument constructor uses the window's decor view as
 * root. unbind nulls the fields, detaches and drops each listener, then calls super.unbind.
 */
package com.calnelio.play.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.ClearEditText;

public class LoginTelCodeActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private LoginTelCodeActivity target;

  /**
   * Plain view references kept only so unbind can remove the listeners set in the constructor.
   */
  private View btnCommitView;
  private View btnSendCodeView;
  private View tvAgreementView;
  private View llAgreementView;
  private View tvWechatLoginView;
  private View tvQqLoginView;

  public LoginTelCodeActivity_ViewBinding(LoginTelCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginTelCodeActivity_ViewBinding(final LoginTelCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", FrameLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // The view is looked up once and used for both the field and the listener; the message covers
    // both bindings in the lookup error.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    // castView checks that the found view is a Button and throws with the quoted field name if it
    // isn't.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onClick'");
    target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'll_agreement' and method 'onClick'");
    target.ll_agreement = Utils.castView(view, R.id.ll_agreement, "field 'll_agreement'", LinearLayout.class);
    llAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This entry and the next one are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onClick'");
    tvWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq_login, "method 'onClick'");
    tvQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginTelCodeActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_root = null;
    target.etTel = null;
    target.etCode = null;
    target.btnCommit = null;
    target.btnSendCode = null;
    target.cbAgreement = null;
    target.tv_agreement = null;
    target.ll_agreement = null;

    // Removing each listener ends its reference to the activity through target before the
    // reference is dropped.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    llAgreementView.setOnClickListener(null);
    llAgreementView = null;
    tvWechatLoginView.setOnClickListener(null);
    tvWechatLoginView = null;
    tvQqLoginView.setOnClickListener(null);
    tvQqLoginView = null;

    super.unbind();
  }
}
