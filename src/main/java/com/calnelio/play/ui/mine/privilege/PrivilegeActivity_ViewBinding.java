/*
 * Binds PrivilegeActivity's app bar, toolbar and title text straight from the given root view.
 * Unlike the toolbar-based bindings, it implements Unbinder directly, so unbind only clears these
 * three fields and calls no parent.
 */
package com.calnelio.play.ui.mine.privilege;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class PrivilegeActivity_ViewBinding implements Unbinder {
  private PrivilegeActivity target;

  public PrivilegeActivity_ViewBinding(PrivilegeActivity target) {
    // With no root given, the lookups run against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivilegeActivity_ViewBinding(PrivilegeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivilegeActivity target = this.target;
    // The first unbind clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.toolbar = null;
    target.tvTitle = null;
  }
}
