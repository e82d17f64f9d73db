/*
 * Binds OtherDynamicActivity's list and refresh views after the toolbar superclass has bound its
 * own, and on unbind clears this class's fields before handing over to the superclass.
 */
package com.calnelio.play.ui.home.userinfo.otherdynamic;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class OtherDynamicActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private OtherDynamicActivity target;

  @UiThread
  public OtherDynamicActivity_ViewBinding(OtherDynamicActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherDynamicActivity_ViewBinding(OtherDynamicActivity target, View source) {
    // The superclass binds its toolbar fields first, before this class looks up its own views.
    super(target, source);

    this.target = target;

    target.recyclerDynamic = Utils.findRequiredViewAsType(source, R.id.recycler_dynamic, "field 'recyclerDynamic'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SuperRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OtherDynamicActivity target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDynamic = null;
    target.refresh = null;

    // The superclass clears its own fields last, after this subclass's fields are nulled.
    super.unbind();
  }
}
