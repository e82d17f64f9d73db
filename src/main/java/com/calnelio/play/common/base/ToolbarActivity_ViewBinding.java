/*
 * Butter Knife view binder for ToolbarActivity that looks up the app bar, toolbar and title views
 * and assigns them to its fields. unbind nulls those fields again.
 */
package com.calnelio.play.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarActivity_ViewBinding implements Unbinder {
  private ToolbarActivity target;

  public ToolbarActivity_ViewBinding(ToolbarActivity target) {
    // Without an explicit source, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ToolbarActivity_ViewBinding(ToolbarActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the id is absent, which initToolBar later rejects
    // for mAppBar and toolbar.
    target.mAppBar = Utils.findOptionalViewAsType(source, R.id.appbar_layout, "field 'mAppBar'", AppBarLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ToolbarActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.toolbar = null;
    target.tvTitle = null;
  }
}
