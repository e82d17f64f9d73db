/*
 * Binds the new-friend list, its refresh layout and a background view onto NewFriendActivity, on
 * top of the toolbar views bound by ToolbarActivity_ViewBinding. unbind nulls these fields before
 * calling the parent's unbind and throws if it is called twice.
 */
package com.calnelio.play.ui.msg.friend.newfriend;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.calnelio.play.R;
import com.calnelio.play.common.base.ToolbarActivity_ViewBinding;
import com.calnelio.play.common.widget.recyclerview.refreshloadmore.SuperRefreshLayout;

public class NewFriendActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private NewFriendActivity target;

  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    // Without an explicit root view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerNewFriend = Utils.findRequiredViewAsType(source, R.id.recycler_new_friend, "field 'recyclerNewFriend'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SuperRefreshLayout.class);
    // bg is kept as a plain View, so no type check is made, and only its presence is required.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a repeat call trips the check above.
    this.target = null;

    target.recyclerNewFriend = null;
    target.mRefreshLayout = null;
    target.bg = null;

    super.unbind();
  }
}
