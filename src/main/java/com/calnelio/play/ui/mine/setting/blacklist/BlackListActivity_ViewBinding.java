/*
 * Looks up the black-list screen's views in a root view and stores them in the activity's fields,
 * then nulls those fields again on unbind. The parent binding handles the toolbar views: its
 * lookups run first and its clearing runs last.
 */
package com.calnelio.play.ui.mine.setting.blacklist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class BlackListActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private BlackListActivity target;

  /**
   * With no root given, the activity window's decor view is the search root, so the activity's
   * content view must already be set.
   */
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlackListActivity_ViewBinding(BlackListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted string names the field in the error ButterKnife raises when this id is absent
    // from the layout.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerBlackList = Utils.findRequiredViewAsType(source, R.id.recycler_black_list, "field 'recyclerBlackList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'mRefreshLayout'", SuperRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // A second unbind fails here instead of repeating the work on a target that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.recyclerBlackList = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}
