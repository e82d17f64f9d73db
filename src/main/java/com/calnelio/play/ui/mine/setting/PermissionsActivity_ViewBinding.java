/*
 * Connects the permission and push rows of a PermissionsActivity layout to the activity's single
 * onClick handler. Each view gets a debouncing listener that passes the tapped view to that
 * handler, so the handler must tell the rows apart by the view it receives. unbind removes those
 * listeners and the references, then lets the toolbar binding clear its own part.
 */
package com.calnelio.play.ui.mine.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;

public class PermissionsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private PermissionsActivity target;

  private View tvPermissionView;

  private View tvPushView;

  public PermissionsActivity_ViewBinding(PermissionsActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionsActivity_ViewBinding(final PermissionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_permission, "method 'onClick'");
    tvPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push, "method 'onClick'");
    tvPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because the first call nulled target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvPermissionView.setOnClickListener(null);
    tvPermissionView = null;
    tvPushView.setOnClickListener(null);
    tvPushView = null;

    super.unbind();
  }
}
