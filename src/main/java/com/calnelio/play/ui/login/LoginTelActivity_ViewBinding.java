/*
 * Connects LoginTelActivity's views to their fields and click handling using ButterKnife's
 * internal helpers. The source-view constructor calls the superclass binding first, then finds the
 * agreement checkbox and four clickable views. It sends each of those clicks through a
 * DebouncingOnClickListener to target.onClick. The one-argument constructor uses the window's
 * decor view as the root. unbind reverses this: it clears the field, detaches and drops each
 * listener, then lets the superclass unbind.
 */
package com.calnelio.play.ui.login;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class LoginTelActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private LoginTelActivity target;

  /**
   * These view references are kept only so unbind can detach their click listeners.
   */
  private View btnToLoginView;
  private View tvWechatLoginView;
  private View tvQqLoginView;
  private View tvLoginAskView;

  public LoginTelActivity_ViewBinding(LoginTelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginTelActivity_ViewBinding(final LoginTelActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has another type; the
    // quoted text names the field in that error.
    target.caTv = Utils.findRequiredViewAsType(source, R.id.tv_ca, "field 'caTv'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_login, "method 'onClick'");
    btnToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.tv_login_ask, "method 'onClick'");
    tvLoginAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginTelActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.caTv = null;

    btnToLoginView.setOnClickListener(null);
    btnToLoginView = null;
    tvWechatLoginView.setOnClickListener(null);
    tvWechatLoginView = null;
    tvQqLoginView.setOnClickListener(null);
    tvQqLoginView = null;
    tvLoginAskView.setOnClickListener(null);
    tvLoginAskView = null;

    super.unbind();
  }
}
